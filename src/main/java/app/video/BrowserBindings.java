package app.video;

/**
 * Binds the services of the in-app browser and the game screens to their ids.
 */
final class BrowserBindings {
    private BrowserBindings() {
    }

    static void bind() {
        ServiceLocator.bind(49160, "GameSessionState");
        ServiceLocator.bind(33176, "ExperimentHolder");
        ServiceLocator.bind(49167, injector -> new EventLogger((AnalyticsLogger6) ServiceLocator.get(34199, injector)));
        // This app is the main app; the game share menu's primary button is for surface A04 only.
        ServiceLocator.bind(8937, injector -> BrowserSurface.FACEBOOK);
    }
}
