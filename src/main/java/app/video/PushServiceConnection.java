package app.video;

import android.content.ComponentName;
import android.os.IBinder;

/** The app's binding to a push service: holds the service's binder while it is connected. */
public final class PushServiceConnection {
    public ComponentName service;
    public IBinder binder;

    /** A null binder means the service went away. */
    public static synchronized void handleConnectionChange(PushServiceConnection connection, ComponentName service, IBinder binder) {
        connection.service = service;
        connection.binder = binder;
    }
}
