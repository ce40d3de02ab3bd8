package app.video;

/**
 * Sets up the payments services for an injector. They are bound when the application starts
 * (ServiceBindings), so there is nothing more to set up here.
 */
public final class PaymentsBootstrap {
    public static void initialize(InjectorContext injectorContext) {
    }
}
