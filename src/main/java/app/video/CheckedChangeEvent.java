package app.video;

/**
 * Sent by a toggle row when the player switches it on or off.
 */
public final class CheckedChangeEvent {
    public boolean isChecked;
}
