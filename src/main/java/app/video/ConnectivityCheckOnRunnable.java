/*
 * Runnable that asks the manager's connectivity checker whether the device is online. Only when it
 * is does it call updateConnection with true; offline it returns without doing anything.
 */
package app.video;

public final class ConnectivityCheckOnRunnable implements Runnable {
    public final MqttPushServiceManager manager;

    public ConnectivityCheckOnRunnable(MqttPushServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        MqttPushServiceManager manager = this.manager;
        if (!manager.connectivityChecker.isConnected()) {
            return;
        }
        MqttPushServiceManager.updateConnection(manager, true);
    }
}
