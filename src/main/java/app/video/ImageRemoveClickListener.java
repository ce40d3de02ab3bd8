/*
 * Remove button for one screenshot thumbnail. It deletes the Uri from the draft, clears the
 * primary screenshot first if this Uri is the first one, removes the thumbnail view and re-renders
 * the picker.
 */
package app.video;

import android.net.Uri;
import android.view.View;

public final class ImageRemoveClickListener implements View.OnClickListener {
    public final BugReporterImagePickerFragment fragment;
    public final Uri uri;

    public ImageRemoveClickListener(final BugReporterImagePickerFragment bugReporterImagePickerFragment, final Uri uri) {
        this.fragment = bugReporterImagePickerFragment;
        this.uri = uri;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final BugReporterImagePickerFragment fragment = this.fragment;
        final Uri uri = this.uri;
        // The clicked button sits inside the thumbnail, so its parent is the view to remove from
        // the holder.
        final View view2 = (View) view.getParent();
        final ImagePickerContainer mListener = fragment.mListener;
        if (mListener != null) {
            final ImagePickerDraft draft = mListener.getDraft();
            if (draft.screenshots != null) {
                // clearPrimary is called before the removal, while the Uri is still first in the
                // list.
                if (uri.equals(draft.screenshots.get(0))) {
                    ImagePickerDraft.clearPrimary(draft);
                }
                // Removes the first entry equal to this Uri.
                draft.screenshots.remove(uri);
            }
        }
        // The thumbnail is removed even when no container was found, so the holder and the limit
        // flag stay in step with what is shown.
        fragment.mAttachmentHolder.removeView(view2);
        BugReporterImagePickerFragment.refreshLayout(fragment);
    }
}
