/*
 * Receives rich content committed from a keyboard through the AndroidX commit-content callback and
 * turns GIF and PNG links into share events on the plugin session. For each commit it may first
 * request read permission, then walks the item's MIME types. For a matching type it builds a
 * MediaResource tagged with the keyboard send source and dispatches it through PluginDispatcher,
 * as a MediaSharedEvent for a GIF or a PhotoSharedEvent for a PNG.
 */
package app.video;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

public final class ContentCommitListener implements InputConnectionCompat.OnCommitContentListener {

    public final PluginSession session;

    public ContentCommitListener(PluginSession session) {
        this.session = session;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flag, Bundle bundle) {
        // Flag bit 1 is the input-method read-permission grant, so permission is requested only on
        // API 25 and up when that bit is set. Any exception from the request makes the commit
        // count as not handled.
        if (Build.VERSION.SDK_INT >= 25 && (flag & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                return false;
            }
        }
        // Without a link URI there is nothing to share, so false tells the editor the content was
        // not consumed.
        if (contentInfo == null || contentInfo.getLinkUri() == null) {
            return false;
        }
        // Types are matched case-insensitively. A GIF match dispatches once and ends the loop.
        // Once a link URI exists, the method returns true whether or not any type matched.
        for (int i = 0; i < contentInfo.getDescription().getMimeTypeCount(); i++) {
            String type = contentInfo.getDescription().getMimeType(i);
            if (type.equalsIgnoreCase("image/gif")) {
                Uri linkUri = contentInfo.getLinkUri();
                PluginSession pluginSession = session;
                MediaResourceBuilder mediaResourceBuilder = new MediaResourceBuilder();
                // The link URI, not a content URI, becomes the resource's URI, so the shared media
                // points at the keyboard-supplied link.
                mediaResourceBuilder.uri = linkUri;
                mediaResourceBuilder.source = MediaResourceSendSource.KEYBOARD;
                mediaResourceBuilder.mimeType = "image/gif";
                mediaResourceBuilder.mediaType = MediaType.GIF;
                MediaResource mediaResource = new MediaResource(mediaResourceBuilder);
                PluginDispatcher.dispatch(pluginSession, new MediaSharedEvent(mediaResource));
                break;
            } else if (type.equalsIgnoreCase("image/png")) {
                Uri linkUri = contentInfo.getLinkUri();
                PluginSession pluginSession = session;
                MediaResourceBuilder mediaResourceBuilder = new MediaResourceBuilder();
                mediaResourceBuilder.uri = linkUri;
                mediaResourceBuilder.source = MediaResourceSendSource.KEYBOARD;
                mediaResourceBuilder.mimeType = "image/png";
                mediaResourceBuilder.mediaType = MediaType.PHOTO;
                MediaResource mediaResource = new MediaResource(mediaResourceBuilder);
                PluginDispatcher.dispatch(pluginSession, new PhotoSharedEvent(mediaResource));
            }
        }
        return true;
    }
}
