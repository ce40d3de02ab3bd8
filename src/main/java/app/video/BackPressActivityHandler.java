/*
 * Title bar back handler that delegates to Activity.onBackPressed; the registration fragment
 * installs it with a back-arrow icon.
 */
package app.video;

import android.app.Activity;

public final class BackPressActivityHandler implements TitleBarBackHandler {
    public final Activity activity;

    public BackPressActivityHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        this.activity.onBackPressed();
    }
}
