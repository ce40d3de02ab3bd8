package app.video;

/**
 * Hears that the seat map closes, with the reason as a number.
 */
public interface CloseListener {
    void onClose(int reason);
}
