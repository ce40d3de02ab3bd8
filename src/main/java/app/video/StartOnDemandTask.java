/*
 * Named task, labelled with the given class's simple name and a string, whose run only records a
 * start on the SubscriptionTracer resolved through the manager's injector.
 */
package app.video;

public final class StartOnDemandTask extends NamedRunnable {
    public final MqttPushServiceManager manager;

    public StartOnDemandTask(MqttPushServiceManager manager, Class<?> cls, String str) {
        super(cls.getSimpleName(), str);
        this.manager = manager;
    }

    @Override
    public final void run() {
        ((SubscriptionTracer) ServiceLocator.getService(1, 33987, manager.injector)).recordStart();
    }
}
