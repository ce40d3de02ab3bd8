package app.video;

/**
 * Binds the services of the in-app browser and the game screens to their ids.
 */
final class BrowserBindings {
    private BrowserBindings() {
    }

    static void bind() {
        ServiceLocator.bind(49160, "GameSessionState");
    }
}
