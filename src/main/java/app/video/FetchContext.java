/*
 * Carries the hub configuration that OutcomeDispatcher uses to look up its executor.
 */
package app.video;

public final class FetchContext {
    public final HubConfig hub;

    public FetchContext(HubConfig hubConfig) {
        this.hub = hubConfig;
    }
}
