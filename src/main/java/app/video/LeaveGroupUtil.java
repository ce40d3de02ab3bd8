/*
 * Finishes an activity with result code -1, Android's RESULT_OK, and an intent whose
 * leave_group_key extra is true.
 */
package app.video;

import android.app.Activity;
import android.content.Intent;

public final class LeaveGroupUtil {
    public static void finishWithLeaveGroupResult(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("leave_group_key", true);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
