/*
 * Handles the result of the background doodle save. On failure it closes the dialog, shows an
 * error toast and logs a warning. On success it passes the file's Uri to the dialog's result
 * listener, if one is still attached, and then closes the dialog.
 */
package app.video;

import android.net.Uri;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;

public final class DoodleSaveCallback implements ResultCallback {
    public final BugReporterImagePickerDoodleFragment fragment;

    public DoodleSaveCallback(BugReporterImagePickerDoodleFragment bugReporterImagePickerDoodleFragment) {
        this.fragment = bugReporterImagePickerDoodleFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.fragment.dismiss();
        this.fragment.toaster.showToast(new ErrorToastEvent(R.string.bug_reporter_screenshot_upload_error));
        AndroidLogger.warn(BugReporterImagePickerDoodleFragment.TAG, "Saving the bitmap failed, could not generate Uri.", th);
    }

    @Override
    public final void onSuccess(Object result) {
        Uri uri2 = (Uri) result;
        BugReporterImagePickerDoodleFragment bugReporterImagePickerDoodleFragment = this.fragment;
        // The listener is null once the picker has been destroyed; the result is then dropped, but
        // the dialog is still dismissed.
        if (bugReporterImagePickerDoodleFragment.doodleResultListener != null) {
            bugReporterImagePickerDoodleFragment.doodleResultListener.onDoodleSaved(uri2);
        }
        this.fragment.dismiss();
    }
}
