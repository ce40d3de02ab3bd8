package app.video;

/**
 * Stand-in for the upload client's content-hash settings (not part of this project). The upload
 * stand-in does not hash what it sends, so it keeps none of them.
 */
public final class HashConfig {
    public HashConfig(boolean enabled, int bufferSize, String algorithm, long limit) {
    }
}
