package app.video;

/**
 * Binds the services of core (second third) to their ids.
 */
final class CorebBindings {
    private CorebBindings() {
    }

    static void bind() {
        ServiceLocator.bind(32862, "ThirdPartyTrackerHandler");
    }
}
