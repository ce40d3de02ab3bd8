/*
 * Adapts the platform ServiceConnection callbacks to PushServiceConnection.handleConnectionChange.
 * The binder is passed on connect and null on disconnect, so the one static handler tells the two
 * transitions apart by whether the binder is null.
 */
package app.video;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final PushServiceConnection connection;

    public ServiceConnectionHandler(PushServiceConnection pushServiceConnection) {
        this.connection = pushServiceConnection;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        PushServiceConnection.handleConnectionChange(connection, componentName, iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        PushServiceConnection.handleConnectionChange(connection, componentName, null);
    }
}
