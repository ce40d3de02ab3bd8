/*
 * Makes a view act like the back button: each click calls the feedback activity's onBackPressed,
 * so any back handling that the activity overrides runs here too.
 */
package app.video;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.quicksilver.views.common.QuicksilverMenuFeedbackActivity;

public final class FeedbackBackClickListener implements View.OnClickListener {
    public final QuicksilverMenuFeedbackActivity activity;
    
    public FeedbackBackClickListener(QuicksilverMenuFeedbackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
