/*
 * EventLogger subclass that passes its logger straight to the parent and has a static instance
 * slot.
 */
package app.video;

public final class DefaultInstanceHolder2 extends EventLogger {

    public static DefaultInstanceHolder2 instance;

    public DefaultInstanceHolder2(AnalyticsLogger6 alarmScheduler) {
        super(alarmScheduler);
    }
}
