package app.video;

/**
 * Receives what happens on a PIN entry screen.
 */
public interface PinEntryListener {
    String getDialogTitle();

    void onPinEntered(String pin);

    void onCancel();

    void onEntryCleared();

    void onExtraAction();
}
