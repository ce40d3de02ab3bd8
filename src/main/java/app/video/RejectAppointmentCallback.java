/*
 * Completes a reject submission. On success it sets result code 1, hides the keyboard and finishes
 * the activity. On failure it shows an error toast from a string resource and leaves the activity
 * running.
 */
package app.video;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

public final class RejectAppointmentCallback implements ResultCallback {
    public final RejectAppointmentActivity activity;

    public RejectAppointmentCallback(RejectAppointmentActivity rejectAppointmentActivity) {
        this.activity = rejectAppointmentActivity;
    }

    public final void onSuccess(Object obj) {
        // Set before finish() so that code 1 reaches whoever started this activity.
        this.activity.setResult(1);
        InputMethodUtil.hideKeyboard(this.activity);
        ((FbFragmentActivity) this.activity).finish();
    }

    public final void onFailure(Throwable th) {
        RejectAppointmentActivity rejectAppointmentActivity = this.activity;
        rejectAppointmentActivity.A06.showToast(new ErrorToastEvent(((FbFragmentActivity) rejectAppointmentActivity).getResources().getString(2131891255)));
    }
}
