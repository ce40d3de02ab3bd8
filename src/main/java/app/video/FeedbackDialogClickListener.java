/*
 * Ends the feedback flow when a dialog button is pressed, whatever button index arrives. The
 * fragment is reached through the owning submit listener, and every teardown step runs on it
 * before the clicked dialog itself is dismissed.
 */
package app.video;

import android.content.DialogInterface;

import com.facebook.quicksilver.views.common.QuicksilverMenuFeedbackActivity;

public final class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
    public final FeedbackSubmitListener submitListener;
    
    public FeedbackDialogClickListener(FeedbackSubmitListener listener) {
        this.submitListener = listener;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuicksilverMenuFeedbackFragment fragment = this.submitListener.fragment;
        fragment.hideDialog();
        fragment.A19();
        fragment.onFeedbackDismissed();
        FeedbackActivityHolder holder = fragment.feedbackActivityHolder;
        // The holder may be unset; then the host activity is not touched and only the dialog
        // closes.
        if (holder != null) {
            QuicksilverMenuFeedbackActivity.callSuperOnBackPressed(holder.activity);
        }
        dialog.dismiss();
    }
}
