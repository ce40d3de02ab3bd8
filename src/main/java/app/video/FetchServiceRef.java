package app.video;

/**
 * Wraps a service so it can be registered as a Mailbox listener; it keeps Object equality, so
 * matching is by identity.
 */
public final class FetchServiceRef {
    public final ThreadViewFetchServiceImpl service;

    public FetchServiceRef(ThreadViewFetchServiceImpl service) {
        this.service = service;
    }
}
