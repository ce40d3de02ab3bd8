/*
 * Callback for the temp-file copy started by ImagePickerFragment.addImage. A non-null URI becomes
 * a thumbnail, and a null one only logs a warning. A failure shows an error toast and logs the
 * cause, and the count raised earlier stays as it is.
 */
package app.video;

import android.net.Uri;

public final class PickedUriCallback implements ResultCallback {

    public final ImagePickerFragment picker;

    public PickedUriCallback(ImagePickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.picker.toaster.showToast(new ErrorToastEvent(2131887571));
        Logger.error("quicksilver_image_picker", "Parent didn't return a valid source uri.", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            ImagePickerFragment.addThumbnail(this.picker, uri);
        } else {
            Logger.warn("quicksilver_image_picker", "Parent didn't return a uri.");
        }
    }
}
