/*
 * Immutable wrapper carrying one MqttPushServiceManager reference, used to hand the manager to
 * ServiceStartCheckRunnable.
 */
package app.video;

public final class ServiceManagerHolder {
    public final MqttPushServiceManager manager;

    public ServiceManagerHolder(MqttPushServiceManager manager) {
        this.manager = manager;
    }
}
