package com.facebook.push.fbpushtoken;

/**
 * What unregistering a push token sends: the token to remove for the current user.
 */
public final class UnregisterPushTokenParams {
    public final String token;

    public UnregisterPushTokenParams(String token) {
        this.token = token;
    }
}
