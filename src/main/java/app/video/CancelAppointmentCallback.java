/*
 * Ends the cancellation flow started by CancelAppointmentClickListener. On success it hides the
 * keyboard, sets result code 1 and finishes the activity. On failure it only shows an error toast
 * built from a string resource.
 */
package app.video;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

public final class CancelAppointmentCallback implements ResultCallback {
    public final RejectAppointmentActivity activity;

    public CancelAppointmentCallback(RejectAppointmentActivity rejectAppointmentActivity) {
        this.activity = rejectAppointmentActivity;
    }

    public final void onSuccess(Object obj) {
        RejectAppointmentActivity rejectAppointmentActivity = this.activity;
        InputMethodUtil.hideKeyboard(rejectAppointmentActivity);
        // Set before finish() so that code 1 reaches whoever started this activity.
        rejectAppointmentActivity.setResult(1);
        ((FbFragmentActivity) rejectAppointmentActivity).finish();
    }

    public final void onFailure(Throwable th) {
        RejectAppointmentActivity rejectAppointmentActivity = this.activity;
        // Nothing is finished on failure, so the activity stays on screen.
        rejectAppointmentActivity.A06.showToast(new ErrorToastEvent(((FbFragmentActivity) rejectAppointmentActivity).getResources().getString(2131891255)));
    }
}
