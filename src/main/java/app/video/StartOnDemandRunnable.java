/*
 * Logs a startOnDemand action, then asks the manager to connect with reason startOnDemand and flag
 * false. The connect happens only when the service is already started; otherwise it just logs.
 */
package app.video;

public final class StartOnDemandRunnable implements Runnable {
    public final MqttPushServiceManager manager;

    public StartOnDemandRunnable(MqttPushServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        MqttPushServiceManager.logAction(manager, "startOnDemand");
        if (MqttPushServiceManager.isStarted(manager)) {
            MqttPushServiceManager.connect(manager, "startOnDemand", false);
        }
    }
}
