/*
 * Wraps a signal's pending timeout so it can be cancelled or reposted.
 */
package app.video;

public final class SignalTimeoutHolder {
    public final SignalTimeoutCleanupRunnable cleanup;

    public SignalTimeoutHolder(SignalTimeoutCleanupRunnable cleanup) {
        this.cleanup = cleanup;
    }
}
