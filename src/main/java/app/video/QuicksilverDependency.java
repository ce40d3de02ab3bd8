package app.video;

/**
 * Makes sure the game session (service 49160) exists before the game screen's helpers use it.
 */
final class QuicksilverDependency {
    static Object get(InjectorContext injector) {
        return ServiceLocator.get(49160, injector);
    }
}
