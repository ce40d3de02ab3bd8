/*
 * Passes a cancel tap to the fragment's picker container, read at click time so a container set
 * after construction is still reached.
 */
package app.video;

import android.view.View;

public final class ImagePickerCancelClickListener implements View.OnClickListener {
    public final BugReporterImagePickerFragment fragment;

    public ImagePickerCancelClickListener(final BugReporterImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing when onFragmentCreate found no container.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final ImagePickerContainer mListener = this.fragment.mListener;
        if (mListener != null) {
            mListener.onCancel();
        }
    }
}
