/*
 * AuthResult tagged FINGERPRINT, whose non-null token the handler passes to
 * authenticateWithFingerprint.
 */
package app.video;

public final class FingerprintAuthResult extends AuthResult {
    public FingerprintAuthResult(String token) {
        super(AuthType.FINGERPRINT, token);
    }
}
