package app.video;

import android.app.Application;

/**
 * The program's start: creates the injector and sets it going.
 */
public class VideoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.start(this);
    }
}
