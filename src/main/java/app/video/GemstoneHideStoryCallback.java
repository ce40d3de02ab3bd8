/*
 * Adapts a result callback so that success reports the stored thread id instead of the raw result,
 * while failure is logged and then passed on unchanged.
 */
package app.video;

public final class GemstoneHideStoryCallback implements ResultCallback {
    public final ResultCallback callback;
    public final String threadId;

    public GemstoneHideStoryCallback(ResultCallback callback, String threadId) {
        this.callback = callback;
        this.threadId = threadId;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.onSuccess(threadId);
    }

    @Override
    public final void onFailure(Throwable error) {
        AndroidLogger.error("GemstoneHideStoryCardMutationHelper", "error while trying to delete thread", error);
        callback.onFailure(error);
    }
}
