package app.video;

public final class ImmediateCancelledFuture extends TrustedListenableFuture {
    public ImmediateCancelledFuture() {
        // Cancels during construction without interrupting, so the future is already done and
        // cancelled.
        cancel(false);
    }
}
