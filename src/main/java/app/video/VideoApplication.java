package app.video;

import android.app.Application;

/**
 * The program's start: creates the injector and sets it going, with the preferences loaded and
 * the MQTT connection broadcast heard. The work that waits for the UI runs once the first screen
 * has loaded.
 */
public class VideoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator locator = ServiceLocator.start(this);
        registerActivityLifecycleCallbacks(new RuntimeState(new PresenceAfterUILoadedInitializer(PresenceManager2.getInstance(locator))));
        LocalBroadcastRegistry.getInstance(locator).newReceiverBuilder().addAction(ServiceConnectionCallback.ACTION_CONNECTION_STATE, new MqttConnectionReceiver()).build().register();
        SharedPrefsImpl preferences = SharedPrefsImpl.getInstance(locator);
        if (!preferences.isInitialized()) {
            preferences.initialize();
        }
    }
}
