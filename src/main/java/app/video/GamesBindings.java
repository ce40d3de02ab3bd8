package app.video;

/**
 * Binds the services of the game screens to their ids.
 */
final class GamesBindings {
    private GamesBindings() {
    }

    static void bind() {
        ServiceLocator.bind(9182, "ExperimentHolder");
        ServiceLocator.bind(9050, "FavoriteManager");
        ServiceLocator.bind(16588, "QuicksilverMenuItemFactory");
        ServiceLocator.bind(33207, "SubmitProblemHelper");
        ServiceLocator.bind(33737, "QuicksilverOverlayPermission");
        ServiceLocator.bind(33740, "UserActionSubmitter");
    }
}
