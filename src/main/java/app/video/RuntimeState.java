package app.video;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Where the user is in the app: the module (activity) last resumed, which the touch logs carry as
 * their navigation module. The application registers one instance at start, with the initializers
 * it runs once the first screen has loaded (resumed).
 */
public final class RuntimeState implements Application.ActivityLifecycleCallbacks {
    private static volatile String current;
    private AppInitializer[] afterUiLoaded;

    public RuntimeState(AppInitializer... afterUiLoaded) {
        this.afterUiLoaded = afterUiLoaded;
    }

    /** The simple name of the activity last resumed, or null before any. */
    public static String getCurrent() {
        return current;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity.getClass().getSimpleName();
        AppInitializer[] initializers = this.afterUiLoaded;
        this.afterUiLoaded = new AppInitializer[0];
        for (AppInitializer initializer : initializers) {
            initializer.init();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
