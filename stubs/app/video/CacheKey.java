package app.video;

/**
 * Stand-in for the image pipeline's cache key: the uri of the image, as a string.
 */
public final class CacheKey {
    private final String uri;

    CacheKey(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
