package app.video;

import android.app.Activity;

/**
 * Closes the activity that hosts only the carousel once the carousel is dismissed.
 */
public final class ActivityDismissListener {
    public final Activity activity;

    public ActivityDismissListener(Activity activity) {
        this.activity = activity;
    }

    public final void onDismiss() {
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
