/*
 * Holds per-conversation typing state and sends start and stop typing events through a GraphQL
 * sender. TypingStartRunnable and TypingStopRunnable are bound to this instance; each updates
 * lastTypingTimeMs under its monitor and then sends params from buildTypingParams. refreshTyping,
 * also synchronized, cancels pending futures and queues the stop runnable on the shared background
 * scheduler. The shown code touches the futures and the timestamp only while holding this object's
 * lock.
 */
package app.video;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.typingattribution.TypingAttributionData;
import com.facebook.user.model.UserKey;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ConversationTypingContext {
    public final Clock clock;
    private final UserKey currentUserKey;
    public long lastTypingTimeMs;
    public final TypingSender mutationSender;
    private final UserKey otherUserKey;
    public final ScheduledExecutorService scheduledExecutor;
    public ScheduledFuture startTypingFuture;
    public final Runnable startTypingRunnable;
    public ScheduledFuture stopTypingFuture;
    public final Runnable stopTypingRunnable;
    private final ThreadKey threadKey;
    private Integer typingType;
    public TypingAttributionData typingAttributionData;

    /**
     * The thread id comes from the thread key only when a thread key exists and the context's
     * typingType is the ComponentType.ONE instance. Otherwise the other user's id is used, and the
     * thread id stays unset if that key is null too. num becomes typingType, which the sender uses
     * to choose start or stop; the context's own typingType goes into typingState.
     */
    public static TypingParams buildTypingParams(ConversationTypingContext conversationTypingContext, Integer num) {
        TypingParamsBuilder builder = new TypingParamsBuilder();
        builder.typingType = num;
        builder.typingData = conversationTypingContext.typingAttributionData;
        Integer num2 = builder.typingState = conversationTypingContext.typingType;
        if (conversationTypingContext.currentUserKey != null) {
            builder.userId = conversationTypingContext.currentUserKey.id;
        }
        if (conversationTypingContext.threadKey != null && num2 == ComponentType.ONE) {
            builder.threadId = conversationTypingContext.threadKey.getIdString();
        } else if (conversationTypingContext.otherUserKey != null) {
            builder.threadId = conversationTypingContext.otherUserKey.id;
        }
        return new TypingParams(builder);
    }

    /**
     * True only when the current user key exists and has the checked key type. The conversation
     * must also be either with a user key of that same type or a group thread. A missing other
     * user combined with no thread key gives false.
     */
    public static boolean shouldShowTyping(ConversationTypingContext conversationTypingContext) {
        if (conversationTypingContext.otherUserKey == null || conversationTypingContext.otherUserKey.type != UserKeyType.FACEBOOK) {
            if (conversationTypingContext.threadKey == null) {
                return false;
            }
            if (!conversationTypingContext.threadKey.isGroupThread()) {
                return false;
            }
        }
        return conversationTypingContext.currentUserKey != null && conversationTypingContext.currentUserKey.type == UserKeyType.FACEBOOK;
    }

    /**
     * Does nothing unless shouldShowTyping holds. Otherwise it clears attribution data, cancels
     * both pending futures without interrupting them, and queues stopTypingRunnable with zero
     * delay, keeping its handle in startTypingFuture.
     */
    public final synchronized void refreshTyping() {
        if (shouldShowTyping(this)) {
            this.typingAttributionData = null;
            if (this.stopTypingFuture != null) {
                this.stopTypingFuture.cancel(false);
            }
            if (this.startTypingFuture != null) {
                this.startTypingFuture.cancel(false);
            }
            this.startTypingFuture = this.scheduledExecutor.schedule(this.stopTypingRunnable, 0, TimeUnit.MILLISECONDS);
        }
    }

    public ConversationTypingContext(InjectorContext injector, UserKey userKey, UserKey userKey2, ThreadKey threadKey, Integer num) {
        new ScopedProvider(0, injector);
        this.mutationSender = new GraphQLTypingSender(injector);
        this.scheduledExecutor = ExecutorsModule.getSharedBackgroundScheduler(injector);
        this.clock = (Clock) ServiceLocator.get(33585, injector);
        this.currentUserKey = userKey;
        this.otherUserKey = userKey2;
        this.threadKey = threadKey;
        this.typingType = num;
        this.startTypingRunnable = new TypingStartRunnable(this);
        this.stopTypingRunnable = new TypingStopRunnable(this);
    }
}
