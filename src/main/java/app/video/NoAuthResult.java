/*
 * AuthResult for NOT_REQUIRED; getToken throws for it, so its stored token is never returned.
 */
package app.video;

public final class NoAuthResult extends AuthResult {
    public NoAuthResult() {
        super(AuthType.NOT_REQUIRED, "");
    }
}
