/*
 * Starts the held manager's service only when isStarted reports it is not started, so running this
 * while the service is already started does nothing.
 */
package app.video;

public final class ServiceStartCheckRunnable implements Runnable {
    public final ServiceManagerHolder holder;

    public ServiceStartCheckRunnable(ServiceManagerHolder serviceManagerHolder) {
        this.holder = serviceManagerHolder;
    }

    @Override
    public final void run() {
        if (!MqttPushServiceManager.isStarted(holder.manager)) {
            MqttPushServiceManager.startService(holder.manager);
        }
    }
}
