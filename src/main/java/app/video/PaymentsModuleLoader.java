package app.video;

/**
 * The payments module; asked for by screens that need it loaded. Its classes are part of the
 * app, so it is loaded as soon as it is asked for.
 */
public final class PaymentsModuleLoader {
    private static final PaymentsModuleLoader INSTANCE = new PaymentsModuleLoader();

    public static PaymentsModuleLoader getInstance(InjectorLike injector) {
        return INSTANCE;
    }
}
