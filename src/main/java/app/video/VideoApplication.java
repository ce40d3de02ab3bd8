package app.video;

import android.app.Application;

/**
 * The program's start: creates the injector and sets it going, with the preferences loaded.
 */
public class VideoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new RuntimeState());
        SharedPrefsImpl preferences = SharedPrefsImpl.getInstance(ServiceLocator.start(this));
        if (!preferences.isInitialized()) {
            preferences.initialize();
        }
    }
}
