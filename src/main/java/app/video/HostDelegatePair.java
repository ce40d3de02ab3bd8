/*
 * Immutable pairing of a HubLandingFragment with a ContextualDelegate, fixed at construction.
 */
package app.video;

public final class HostDelegatePair {
    public final ContextualDelegate delegate;
    public final HubLandingFragment host;

    public HostDelegatePair(HubLandingFragment host, ContextualDelegate delegate) {
        this.host = host;
        this.delegate = delegate;
    }
}
