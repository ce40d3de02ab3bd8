/*
 * Mutable fields copied into TypingParams. typingState defaults to ComponentType.ZERO, and every
 * other field is null until set.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.typingattribution.TypingAttributionData;

public final class TypingParamsBuilder {
    public TypingAttributionData typingData = null;
    public Integer typingState = ComponentType.ZERO;
    public Integer typingType;
    public String userId;
    public ViewerContext viewerContext;
    public String threadId;
}
