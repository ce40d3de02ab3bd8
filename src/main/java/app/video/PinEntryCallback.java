package app.video;

/**
 * Receives the PIN typed on a PIN page, and gives the listener its fingerprint dialog reports to.
 */
public interface PinEntryCallback {
    void onPinEntered(String pin);

    PinEntryListener getAuthListener();
}
