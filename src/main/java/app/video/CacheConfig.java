package app.video;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Settings of a ConfiguredCache: how long an entry lives (forever by default).
 */
public final class CacheConfig {
    long expireAfterNanos = -1;

    public CacheConfig expireAfter(long duration, TimeUnit unit) {
        Preconditions.checkArgument(duration >= 0, "duration cannot be negative: %s", duration);
        this.expireAfterNanos = unit.toNanos(duration);
        return this;
    }

    public static void validate(CacheConfig config) {
        Preconditions.checkState(config.expireAfterNanos >= -1);
    }
}
