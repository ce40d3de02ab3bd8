/*
 * Title bar back handler that forwards the press to the activity's own onBackPressed, so the
 * activity's usual back behaviour runs.
 */
package app.video;

import android.app.Activity;

public final class ActivityBackHandler implements TitleBarBackHandler {
    public final Activity activity;

    public ActivityBackHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        this.activity.onBackPressed();
    }
}
