package app.video;

/**
 * What a CachedContactInfoLoader caches the values of.
 */
public interface ValueSource {
}
