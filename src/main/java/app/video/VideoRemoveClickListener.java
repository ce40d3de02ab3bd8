/*
 * Remove button for one video thumbnail. It deletes that video's Uri from the draft's list when
 * the list exists, removes the thumbnail view from the holder and re-renders the picker.
 */
package app.video;

import android.net.Uri;
import android.view.View;

public final class VideoRemoveClickListener implements View.OnClickListener {
    public final BugReporterImagePickerFragment fragment;
    public final Uri uri;

    public VideoRemoveClickListener(final BugReporterImagePickerFragment bugReporterImagePickerFragment, final Uri uri) {
        this.fragment = bugReporterImagePickerFragment;
        this.uri = uri;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final BugReporterImagePickerFragment fragment = this.fragment;
        final Uri uri = this.uri;
        final View view2 = (View) view.getParent();
        final ImagePickerContainer mListener = fragment.mListener;
        if (mListener != null) {
            final ImagePickerDraft draft = mListener.getDraft();
            if (draft.videos != null) {
                // Removes only the first entry equal to this Uri; a null list is left untouched.
                draft.videos.remove(uri);
            }
        }
        // The view is removed even without a container, so the attachment count matches what is on
        // screen.
        fragment.mAttachmentHolder.removeView(view2);
        BugReporterImagePickerFragment.refreshLayout(fragment);
    }
}
