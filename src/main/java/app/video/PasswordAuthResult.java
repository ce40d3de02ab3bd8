/*
 * AuthResult tagged PASSWORD; AuthResultHandler has no PASSWORD case and throws on it.
 */
package app.video;

public final class PasswordAuthResult extends AuthResult {
    public PasswordAuthResult(String token) {
        super(AuthType.PASSWORD, token);
    }
}
