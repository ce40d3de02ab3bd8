package app.video;

/**
 * Sets up the resolver of payments intents for an injector. It is bound when the application
 * starts (ServiceBindings), so there is nothing more to set up here.
 */
public final class SottoIntentResolverProvider {
    public static void initialize(InjectorContext injectorContext) {
    }
}
