/*
 * Records the clock's current time as lastTypingTimeMs while holding the context's lock. Then,
 * outside the lock, it sends params built with ComponentType.ONE as typingType, which the sender
 * maps to one of its mutations.
 */
package app.video;

public final class TypingStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.presence.ConversationTypingContext$1";
    public final ConversationTypingContext typingContext;

    public TypingStartRunnable(ConversationTypingContext conversationTypingContext) {
        this.typingContext = conversationTypingContext;
    }

    @Override
    public final void run() {
        ConversationTypingContext conversationTypingContext = this.typingContext;
        synchronized (conversationTypingContext) {
            conversationTypingContext.lastTypingTimeMs = conversationTypingContext.clock.now();
        }
        conversationTypingContext.mutationSender.sendTypingEvent(ConversationTypingContext.buildTypingParams(conversationTypingContext, ComponentType.ONE));
    }
}
