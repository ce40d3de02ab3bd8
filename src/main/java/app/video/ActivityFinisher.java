/*
 * Title bar back handler that finishes the activity directly, skipping its onBackPressed and
 * setting no result.
 */
package app.video;

import android.app.Activity;

public final class ActivityFinisher implements TitleBarBackHandler {
    public final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        this.activity.finish();
    }
}
