/*
 * Click handler that launches the uploader's media-picker intent with request code 1, through the
 * bug-report fragment's helper. If there is no package manager, or no activity can resolve the
 * intent, it only logs a warning, so the tap has no visible effect.
 */
package app.video;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class MediaPickerClickListener implements View.OnClickListener {

    public final BugReporterImagePickerFragment imagePickerFragment;

    public MediaPickerClickListener(BugReporterImagePickerFragment imagePickerFragment) {
        this.imagePickerFragment = imagePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent createIntent = this.imagePickerFragment.mUploader.createIntent();
        if (((Fragment) this.imagePickerFragment).getContext().getPackageManager() != null && createIntent.resolveActivity(((Fragment) this.imagePickerFragment).getContext().getPackageManager()) != null) {
            this.imagePickerFragment.mScHelper.startActivityForResult(createIntent, 1, this.imagePickerFragment);
        } else {
            Logger.warn("BugReporterImagePickerFragment", "Unable to start a media-picker.");
        }
    }
}
