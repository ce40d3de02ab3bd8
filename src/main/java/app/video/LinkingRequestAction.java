package app.video;

/**
 * The action that hands a linking request to the dispatcher.
 */
public final class LinkingRequestAction {
    public final LinkingRequest request;

    public LinkingRequestAction(LinkingRequest request) {
        this.request = request;
    }
}
