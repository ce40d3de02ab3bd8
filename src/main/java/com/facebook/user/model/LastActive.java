package com.facebook.user.model;

/**
 * When a user was last active, in milliseconds since the epoch.
 */
public final class LastActive {
    public final long lastActiveTime;

    public LastActive(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }
}
