package app.video;

/**
 * Stand-in for the upload client's retry policy over its settings (not part of this project);
 * the upload stand-in does not retry.
 */
public final class RetryPolicy {
    public RetryPolicy(RetryConfig config) {
    }
}
