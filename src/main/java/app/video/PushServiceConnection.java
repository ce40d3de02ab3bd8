package app.video;

import android.content.ComponentName;
import android.os.IBinder;

/** The app's binding to a push service: holds the service's binder while it is connected. */
public final class PushServiceConnection {
    public volatile IBinder binder;

    /** A null binder means the service went away. */
    public static void handleConnectionChange(PushServiceConnection connection, ComponentName service, IBinder binder) {
        connection.binder = binder;
    }
}
