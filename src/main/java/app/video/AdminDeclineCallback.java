/*
 * Handles the outcome of the admin decline work that runs alongside AdminDeclineCallable. On
 * success it closes the listener's activity with result code 1. On failure it leaves the activity
 * open and shows an error toast built from a string resource.
 */
package app.video;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;

public final class AdminDeclineCallback implements ResultCallback {
    public final AdminDeclineClickListener listener;

    public AdminDeclineCallback(AdminDeclineClickListener adminDeclineClickListener) {
        this.listener = adminDeclineClickListener;
    }

    /**
     * The result object is ignored; only completion matters.
     */
    public final void onSuccess(Object obj) {
        // Set before finish() so that code 1 reaches whoever started this activity.
        this.listener.activity.setResult(1);
        InputMethodUtil.hideKeyboard(this.listener.activity);
        ((FbFragmentActivity) this.listener.activity).finish();
    }

    public final void onFailure(Throwable th) {
        RejectAppointmentActivity rejectAppointmentActivity = this.listener.activity;
        rejectAppointmentActivity.A06.showToast(new ErrorToastEvent(((FbFragmentActivity) rejectAppointmentActivity).getResources().getString(2131891255)));
    }
}
