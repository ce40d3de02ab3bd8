/*
 * Callback for the background step that yields a URI for a picked attachment. It decides whether
 * the original source is an MP4 video or an image and adds the matching thumbnail to the
 * bug-report picker. The type check uses the source URI kept from construction, while the
 * thumbnail shows the URI passed to onSuccess.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

public final class MimeTypeCallback implements ResultCallback {

    public final BugReporterImagePickerFragment imagePickerFragment;
    public final Uri sourceUri;

    public MimeTypeCallback(BugReporterImagePickerFragment imagePickerFragment, Uri uri) {
        this.imagePickerFragment = imagePickerFragment;
        this.sourceUri = uri;
    }

    @Override
    public final void onFailure(Throwable th) {
        // On failure the user sees an error toast, the cause is logged, and nothing is added.
        this.imagePickerFragment.mToaster.showToast(new ErrorToastEvent(2131887571));
        Logger.error("BugReporterImagePickerFragment", "Parent didn't return a valid source uri.", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean isVideo;
        String mimeTypeFromExtension;
        Uri uri = (Uri) obj;
        // A null result only logs a warning.
        if (uri != null) {
            Fragment fragment = this.imagePickerFragment;
            Uri source = this.sourceUri;
            Context context = fragment.getContext();
            if (source.getScheme().equals("content")) {
                mimeTypeFromExtension = context.getContentResolver().getType(source);
            } else {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(source.toString());
                if (fileExtensionFromUrl == null) {
                    mimeTypeFromExtension = null;
                } else {
                    mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                }
            }
            // Only the exact type video/mp4 counts as video; any other type, or none, takes the
            // image path.
            if (mimeTypeFromExtension == null || !mimeTypeFromExtension.equals("video/mp4")) {
                isVideo = false;
            } else {
                isVideo = true;
            }
            if (isVideo) {
                // The video thumbnail gets a remove listener bound to the delivered URI; if
                // creation returns null, nothing is added and the layout is not refreshed.
                ScreenshotThumbnailView thumbnail = BugReporterImagePickerFragment.createThumbnailView(this.imagePickerFragment, uri, true, new VideoRemoveClickListener(this.imagePickerFragment, uri), null);
                if (thumbnail != null) {
                    this.imagePickerFragment.mAttachmentHolder.addView(thumbnail);
                    BugReporterImagePickerFragment.refreshLayout(this.imagePickerFragment);
                    return;
                }
                return;
            }
            BugReporterImagePickerFragment.addScreenshotThumbnail(this.imagePickerFragment, uri);
            return;
        }
        Logger.warn("BugReporterImagePickerFragment", "Parent didn't return a uri.");
    }
}
