/*
 * Remove button for the screencast thumbnail. It clears the draft's screencast, removes the
 * thumbnail from the holder and re-renders the picker.
 */
package app.video;

import android.view.View;

public final class ScreencastRemoveClickListener implements View.OnClickListener {
    public final BugReporterImagePickerFragment fragment;

    public ScreencastRemoveClickListener(final BugReporterImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final BugReporterImagePickerFragment fragment = this.fragment;
        final View view2 = (View) view.getParent();
        final ImagePickerContainer mListener = fragment.mListener;
        if (mListener != null) {
            // The draft holds at most one screencast in a single field, so no Uri is needed to
            // find it.
            mListener.getDraft().screencastUri = null;
        }
        fragment.mAttachmentHolder.removeView(view2);
        BugReporterImagePickerFragment.refreshLayout(fragment);
    }
}
