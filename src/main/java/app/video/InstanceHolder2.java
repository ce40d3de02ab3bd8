/*
 * EventLogger subclass with a public static slot for one shared instance, which this class never
 * assigns itself.
 */
package app.video;

public final class InstanceHolder2 extends EventLogger {
    public static InstanceHolder2 instance;
    
    public InstanceHolder2(AnalyticsLogger6 injector) {
        super(injector);
    }
}
