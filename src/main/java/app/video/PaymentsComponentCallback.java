package app.video;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

/**
 * What a part of a payments screen asks of its host: start an activity for a result, show a
 * dialog, pass on an action, show an error message. Each does nothing here; a host overrides what
 * it serves.
 */
public class PaymentsComponentCallback {
    public void launchForResult(Intent intent, int requestCode) {
    }

    /** Starts an activity outside the app for a result. */
    public void launchExternalForResult(Intent intent, int requestCode) {
    }

    public void showDialog(DialogFragment dialog) {
    }

    public void dispatch(ActionEventRequest request) {
    }

    public void sendError(String message) {
    }
}
