/*
 * AuthResult tagged CLIENT_AUTH_TOKEN; the base class requires the token to be non-null.
 */
package app.video;

public final class ClientAuthTokenResult extends AuthResult {
    public ClientAuthTokenResult(String token) {
        super(AuthType.CLIENT_AUTH_TOKEN, token);
    }
}
