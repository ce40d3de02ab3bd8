package app.video;

/**
 * Shared through sInstance, which ThreadTileFactory sets on first use.
 */
public final class TileEventLogger extends AnalyticsLogger4 {

    public static TileEventLogger sInstance;

    public TileEventLogger(AlarmSchedulerProvider alarmSchedulerProvider) {
        super(alarmSchedulerProvider);
    }
}
