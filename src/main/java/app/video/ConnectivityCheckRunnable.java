/*
 * Same connectivity gate as ConnectivityCheckOnRunnable, but it passes false to updateConnection
 * when the device is online and does nothing otherwise.
 */
package app.video;

public final class ConnectivityCheckRunnable implements Runnable {
    public final MqttPushServiceManager manager;

    public ConnectivityCheckRunnable(MqttPushServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        MqttPushServiceManager manager = this.manager;
        if (!manager.connectivityChecker.isConnected()) {
            return;
        }
        MqttPushServiceManager.updateConnection(manager, false);
    }
}
