/*
 * Title bar handler that sets result code 0 (Activity.RESULT_CANCELED) before finishing; the
 * seating fragment pairs it with a cross icon.
 */
package app.video;

import android.app.Activity;

public final class CancelActivityHandler implements TitleBarBackHandler {
    public final Activity activity;

    public CancelActivityHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        this.activity.setResult(0);
        this.activity.finish();
    }
}
