/*
 * Click handler for the picker's done button; it forwards to the container's onDone and does
 * nothing if the fragment never found a container.
 */
package app.video;

import android.view.View;

public final class DoneClickListener implements View.OnClickListener {
    public final BugReporterImagePickerFragment fragment;

    public DoneClickListener(BugReporterImagePickerFragment bugReporterImagePickerFragment) {
        this.fragment = bugReporterImagePickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImagePickerContainer imagePickerContainer = this.fragment.mListener;
        if (imagePickerContainer != null) {
            imagePickerContainer.onDone();
        }
    }
}
