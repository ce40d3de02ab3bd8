/*
 * Per-thread plugin for a thread's first message: it tracks whether an initial send was attempted
 * or failed, may supply a pre-message and callback, and decides on resends.
 */
package app.video;

import com.google.common.collect.ImmutableMap;

public interface InitialMessagePlugin extends PluginMarker {

   boolean hasAttemptedInitialMessageSend();

   boolean hasInitialMessageSendFailed();

   void setHasAttemptedInitialMessageSend(boolean flag);

   ImmutableMap addExtrasToMiBProductExtras();

   ThreadViewMessage constructPreInitialMessage(ThreadViewMessage message);

   InitialMessageCallbackHolder getSendInitialMessageCallback();

   boolean isInitialMessage();

   void setIsInitialMessage(boolean flag);

   boolean shouldAttemptResend(ThreadViewMessage message);
}
