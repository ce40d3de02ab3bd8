package app.video;

/**
 * Binds the services of the game screens to their ids.
 */
final class GamesBindings {
    private GamesBindings() {
    }

    static void bind() {
        ServiceLocator.bind(9182, "ExperimentHolder");
    }
}
