/*
 * Event logger subclass whose shared instance the tile factory creates on first use.
 */
package app.video;

public final class TileEventLogger extends EventLogger {

    public static TileEventLogger sInstance;

    public TileEventLogger(AnalyticsLogger6 alarmSchedulerProvider) {
        super(alarmSchedulerProvider);
    }
}
