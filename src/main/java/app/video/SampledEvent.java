package app.video;

/**
 * A structured log event that is filled only when sampled: its values go on the analytics event
 * it wraps, extras under their own names, and log() sends it.
 */
public class SampledEvent {
    protected final AnalyticsEvent event;

    public SampledEvent(AnalyticsEvent event) {
        this.event = event;
    }

    public final boolean isSampled() {
        return event.isSampled();
    }

    public final void addIntExtra(String key, int value) {
        event.putParam(key, value);
    }

    public final void addStringExtra(String key, String value) {
        event.putParam(key, value);
    }

    public final void log() {
        event.log();
    }
}
