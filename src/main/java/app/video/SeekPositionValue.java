package app.video;

/**
 * The playback position carried by a PlayerEventListener.onTimeChanged event.
 */
public final class SeekPositionValue {
    public long value;
}
