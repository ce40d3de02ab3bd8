package app.video;

import android.view.View;

public final class CancelClickListener2 implements View.OnClickListener {
    public final BugReporterImagePickerFragment fragment;

    public CancelClickListener2(final BugReporterImagePickerFragment fragment) {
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
