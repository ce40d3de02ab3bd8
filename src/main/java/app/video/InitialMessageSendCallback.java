/*
 * Reply listener for the initial message send; on success it starts a reply to the fragment's
 * reply target, while start and failure do nothing.
 */
package app.video;

import android.text.TextUtils;

public final class InitialMessageSendCallback implements InlineReplyListener {

   public final InitialMessageSendHandler handler;

   public InitialMessageSendCallback(InitialMessageSendHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onStart() {}

   @Override
   public final void onSuccess(String result) {
      // TextUtils.isEmpty is true for a null or empty id, so no reply starts without a target.
      if (!TextUtils.isEmpty(this.handler.fragment.replyTarget.id)) {
         OnFeedMessagingBottomSheetFragment fragment = this.handler.fragment;
         fragment.replyInitiator.initiate(fragment.replyTarget.id);
      }
   }

   @Override
   public final void onFailure(Throwable err) {}
}
