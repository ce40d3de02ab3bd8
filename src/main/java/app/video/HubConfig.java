package app.video;

/**
 * The hub's services for its fetch sources: the provider that yields the executor outcomes are
 * mapped on (OutcomeDispatcher looks it up in slot 3).
 */
public final class HubConfig {
    public final ScopedProvider serviceProvider;

    public HubConfig(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider(4, injectorContext);
    }
}
