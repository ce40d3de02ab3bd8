/*
 * Static accessors that resolve the application Context from an injector's application injector,
 * then hand back its Resources, a LayoutInflater or a system service.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

/**
 * The application's resources and system services, from the injector's application context.
 */
public final class ResourcesProvider {
    private ResourcesProvider() {
    }

    private static Context context(InjectorLike injector) {
        // The cast requires the application injector to be a ServiceLocator; any other type throws
        // ClassCastException.
        return ((ServiceLocator) injector.getApplicationInjector()).getContext();
    }

    public static Resources getResources(InjectorLike injector) {
        return context(injector).getResources();
    }

    public static LayoutInflater getLayoutInflater(InjectorLike injector) {
        return LayoutInflater.from(context(injector));
    }

    public static InputMethodManager getInputMethodManager(InjectorLike injector) {
        // getSystemService returns Object, so each service is cast to the type that matches the
        // name constant passed.
        return (InputMethodManager) context(injector).getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static PowerManager getPowerManager(InjectorLike injector) {
        return (PowerManager) context(injector).getSystemService(Context.POWER_SERVICE);
    }
}
