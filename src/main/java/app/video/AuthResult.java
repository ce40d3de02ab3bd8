/*
 * Base for authentication outcomes: each pairs an AuthType with a token, and both must be non-null
 * at construction.
 */
package app.video;

import com.google.common.base.Preconditions;

public abstract class AuthResult {
    public final AuthType authType;
    private final String token;

    public AuthResult(AuthType authType, String token) {
        super();
        Preconditions.checkNotNull(authType);
        this.authType = authType;
        Preconditions.checkNotNull(token);
        this.token = token;
    }

    public final String getToken() {
        // A NoAuthResult holds no acquired token, so reading one fails here instead of returning
        // the value it was built with.
        if(this instanceof NoAuthResult) {
            throw new UnsupportedOperationException("The user did not need to authenticate, so an auth token was not acquired.");
        }

        return this.token;
    }
}
