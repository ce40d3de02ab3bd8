/*
 * Holds the scoped provider from which the legal-name request resolves its GraphQL executor.
 */
package app.video;

public final class HubHolder {
    public ScopedProvider hub;

    public HubHolder(InjectorContext injectorContext) {
        this.hub = new ScopedProvider(1, injectorContext);
    }
}
