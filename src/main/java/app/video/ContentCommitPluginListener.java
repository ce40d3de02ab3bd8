/*
 * Forwards keyboard-committed images to the CommentTextView's content listener, turning the commit
 * into a URI, a URI kind and a format code. The link URI is preferred over the content URI, and
 * the single MIME type picks the format. Read permission taken for the commit is released after
 * the listener answers, and also when the type is refused.
 */
package app.video;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitPluginListener implements InputConnectionCompat.OnCommitContentListener {

    public final CommentTextView plugin;

    public ContentCommitPluginListener(CommentTextView plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flag, Bundle bundle) {
        boolean onContentCommitted;
        // With no listener attached nothing can consume the content, so the commit is refused
        // before any permission is requested.
        if (plugin.contentListener == null) {
            return false;
        }
        // Permission is requested only on API 25 and up when the read-grant flag bit is set. A
        // RuntimeException from the request refuses the commit.
        if (Build.VERSION.SDK_INT >= 25 && (flag & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (RuntimeException e) {
                return false;
            }
        }
        if (contentInfo != null) {
            Uri uri;
            Integer type;
            if (contentInfo.mImpl.getLinkUri() != null) {
                uri = contentInfo.mImpl.getLinkUri();
                type = ComponentType.LINK;
            } else {
                uri = contentInfo.mImpl.getContentUri();
                type = ComponentType.CONTENT;
            }
            Integer format;
            // Only a description with exactly one MIME type is accepted, compared case-sensitively
            // against five values. Any other count, or an unlisted type, releases the permission
            // and returns false. For example, a single image/jpeg yields ComponentType.JPEG.
            if (contentInfo.mImpl.getDescription().getMimeTypeCount() == 1 && contentInfo.mImpl.getDescription().getMimeType(0).equals("image/gif")) {
                format = ComponentType.LINK;
            } else if (contentInfo.mImpl.getDescription().getMimeTypeCount() == 1 && contentInfo.mImpl.getDescription().getMimeType(0).equals("image/png")) {
                format = ComponentType.PNG;
            } else if (contentInfo.mImpl.getDescription().getMimeTypeCount() == 1 && contentInfo.mImpl.getDescription().getMimeType(0).equals("image/jpg")) {
                format = ComponentType.CONTENT;
            } else if (contentInfo.mImpl.getDescription().getMimeTypeCount() == 1 && contentInfo.mImpl.getDescription().getMimeType(0).equals("image/jpeg")) {
                format = ComponentType.JPEG;
            } else if (contentInfo.mImpl.getDescription().getMimeTypeCount() == 1 && contentInfo.mImpl.getDescription().getMimeType(0).equals(StringConstants.get(188))) {
                format = ComponentType.OTHER;
            } else {
                contentInfo.releasePermission();
                return false;
            }
            // The listener's answer becomes the method's result, returned after the permission is
            // released.
            onContentCommitted = plugin.contentListener.onContentCommitted(uri, type, format);
            contentInfo.releasePermission();
            return onContentCommitted;
        }
        return false;
    }
}
