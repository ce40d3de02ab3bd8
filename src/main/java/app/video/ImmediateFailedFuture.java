package app.video;

public final class ImmediateFailedFuture extends TrustedListenableFuture {
    public ImmediateFailedFuture(Throwable th) {
        // Fails the future during construction, so it is already done when returned.
        setException(th);
    }
}
