/*
 * Carries the feedback activity reference that FeedbackDialogClickListener passes to
 * callSuperOnBackPressed on dismissal.
 */
package app.video;

import com.facebook.quicksilver.views.common.QuicksilverMenuFeedbackActivity;

public final class FeedbackActivityHolder {
    public final QuicksilverMenuFeedbackActivity activity;
    
    public FeedbackActivityHolder(QuicksilverMenuFeedbackActivity activity) {
        this.activity = activity;
    }
}
