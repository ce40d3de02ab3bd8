package app.video;

/**
 * Success is ignored, and failure is logged without the throwable and never retried.
 */
public final class MarkThreadReadCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogUtil.error("FreddieMessengerMarkThreadReadMutatorImpl", "Error while marking thread as read");
    }
}
