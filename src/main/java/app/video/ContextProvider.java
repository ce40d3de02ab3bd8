package app.video;

import android.content.Context;

/**
 * The application's Context, as the injector holds it.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext(InjectorLike injector) {
        return ((ServiceLocator) injector.getApplicationInjector()).getContext();
    }
}
