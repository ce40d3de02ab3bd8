package app.video;

/**
 * Stand-in for the upload client's retry settings (not part of this project). The upload
 * stand-in sends each upload once, so it keeps none of them.
 */
public final class RetryConfig {
    public RetryConfig(int first, int second, int third) {
    }
}
