package app.video;

/**
 * The waiver switch was turned on or off.
 */
public final class WaiverCheckEvent {
    public final boolean checked;

    public WaiverCheckEvent(boolean checked) {
        this.checked = checked;
    }
}
