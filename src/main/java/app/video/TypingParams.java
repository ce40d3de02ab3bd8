/*
 * Snapshot of a builder's six fields, passed to TypingSender. GraphQLTypingSender reads typingType
 * to choose start or stop, and uses threadId and viewerContext. userId, typingData and typingState
 * are carried along but not read by that sender.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.typingattribution.TypingAttributionData;

public final class TypingParams {
    public TypingAttributionData typingData;
    public String threadId;
    public Integer typingState;
    public Integer typingType;
    public String userId;
    public ViewerContext viewerContext;

    public TypingParams(TypingParamsBuilder typingParamsBuilder) {
        this.userId = typingParamsBuilder.userId;
        this.threadId = typingParamsBuilder.threadId;
        this.viewerContext = typingParamsBuilder.viewerContext;
        this.typingType = typingParamsBuilder.typingType;
        this.typingData = typingParamsBuilder.typingData;
        this.typingState = typingParamsBuilder.typingState;
    }
}
