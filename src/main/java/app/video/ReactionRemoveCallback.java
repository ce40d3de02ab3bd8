package app.video;

/**
 * Result of a remove request. Success is ignored and failure is only logged.
 */
public final class ReactionRemoveCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogUtil.error("FreddieMessageReactionMutatorImpl", "Error while sending reaction");
    }
}
