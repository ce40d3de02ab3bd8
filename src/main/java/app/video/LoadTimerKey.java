/*
 * Pairs a fixed base key with a mutable load phase that starts at UNINITIALIZED. getCacheKey joins
 * the base and the phase value each time it is called.
 */
package app.video;

public final class LoadTimerKey {
    private final String key;
    public LoadPhase state = LoadPhase.UNINITIALIZED;

    public LoadTimerKey(String cacheKey) {
        this.key = cacheKey;
    }

    public final String getCacheKey() {
        return StringUtils.join(this.key, "_", this.state.mValue);
    }
}
