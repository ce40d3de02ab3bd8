package app.video;

/**
 * The clocks, under the name their users take them by: the wall clock, and the monotonic clock
 * (service 7) of the injector.
 */
public final class CheckoutFragmentRegistry {
    private CheckoutFragmentRegistry() {
    }

    public static Clock get() {
        return WallClock.INSTANCE;
    }

    public static Clock getClock() {
        return WallClock.INSTANCE;
    }

    public static Clock2 get(InjectorLike injector) {
        return (Clock2) ServiceLocator.get(7, injector);
    }

    public static Clock2 getClock(InjectorLike injector) {
        return get(injector);
    }

    public static Clock2 getInstance(InjectorLike injector) {
        return get(injector);
    }

    public static Clock2 clockFor(InjectorLike injector) {
        return get(injector);
    }

    public static Clock2 init(InjectorLike injector) {
        return get(injector);
    }

    public static Clock2 register(InjectorLike injector) {
        return get(injector);
    }
}
