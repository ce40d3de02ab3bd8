package app.video;

/**
 * Receives the password the user typed to confirm a PIN change.
 */
public interface PinVerificationCallback {
    void onPasswordSubmitted(String password);
}
