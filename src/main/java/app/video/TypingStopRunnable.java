/*
 * Resets lastTypingTimeMs to 0 and cancels any pending stopTypingFuture without interrupting it,
 * both while holding the context's lock. After releasing the lock, it sends params built with
 * ComponentType.ZERO as typingType. The event is sent even when no future was pending.
 */
package app.video;

public final class TypingStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.presence.ConversationTypingContext$2";
    public final ConversationTypingContext typingContext;

    public TypingStopRunnable(ConversationTypingContext conversationTypingContext) {
        this.typingContext = conversationTypingContext;
    }

    @Override
    public final void run() {
        ConversationTypingContext conversationTypingContext = this.typingContext;
        synchronized (conversationTypingContext) {
            conversationTypingContext.lastTypingTimeMs = 0;
            if (conversationTypingContext.stopTypingFuture != null) {
                conversationTypingContext.stopTypingFuture.cancel(false);
            }
        }
        conversationTypingContext.mutationSender.sendTypingEvent(ConversationTypingContext.buildTypingParams(conversationTypingContext, ComponentType.ZERO));
    }
}
