package app.video;

/**
 * The playback position carried by a PlayerEventListener3.onTimeChanged event.
 */
public final class SeekPositionValue {
    public long value;
}
