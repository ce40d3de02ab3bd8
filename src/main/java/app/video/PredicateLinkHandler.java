/*
 * Accepts a link when the UriPredicate matches its URI and Context. It then notifies each listener
 * in order and returns ComponentType.HANDLED; otherwise it returns ComponentType.NOT_HANDLED
 * without calling any listener.
 */
package app.video;

public final class PredicateLinkHandler implements LinkHandler
{
    private final UriPredicate predicate;
    private final LinkListener[] listeners;

    public PredicateLinkHandler(final UriPredicate predicate, final LinkListener... listeners) {
        this.predicate = predicate;
        this.listeners = listeners;
    }

    @Override
    public final Integer handle(final LinkRequest linkRequest) {
        if (this.predicate.matches(linkRequest.uri, linkRequest.context)) {
            for (final LinkListener listener : this.listeners) {
                listener.onLinkHandled(linkRequest.uri);
            }
            return ComponentType.HANDLED;
        }
        return ComponentType.NOT_HANDLED;
    }
}
