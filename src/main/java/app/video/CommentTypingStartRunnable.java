/*
 * Marks the moment typing started on a comment context, then sends a start-typing event for the
 * context's target id under its viewer context. Only the timestamp write happens while holding the
 * context's monitor. Building and sending the event happen after the lock is released, so the send
 * never holds it.
 */
package app.video;

public final class CommentTypingStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.presence.graphql.CommentTypingContext$1";
    public final CommentTypingContext typingContext;

    public CommentTypingStartRunnable(CommentTypingContext commentTypingContext) {
        this.typingContext = commentTypingContext;
    }

    @Override
    public final void run() {
        CommentTypingContext commentTypingContext = this.typingContext;
        synchronized (commentTypingContext) {
            commentTypingContext.lastTypingTimeMs = commentTypingContext.clock.now();
        }
        TypingParamsBuilder builder = new TypingParamsBuilder();
        builder.viewerContext = commentTypingContext.viewerContext;
        builder.threadId = commentTypingContext.targetId;
        builder.typingType = ComponentType.ONE;
        commentTypingContext.typingSender.sendTypingEvent(new TypingParams(builder));
    }
}
