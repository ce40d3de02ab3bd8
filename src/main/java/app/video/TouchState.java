package app.video;

/**
 * Whether a sticker of the keyboard is being held (service 16677): set by its long press, cleared
 * when the finger lifts.
 */
public final class TouchState {
    public boolean pressed;
}
