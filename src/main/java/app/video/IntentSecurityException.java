/*
 * A SecurityException subtype that can be built with or without a message.
 */
package app.video;

public final class IntentSecurityException extends SecurityException {
    public IntentSecurityException() {
    }

    public IntentSecurityException(String message) {
        super(message);
    }
}
