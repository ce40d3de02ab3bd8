package app.video;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Continues a share once its media is downloaded: the local copy is shared by the plugin as
 * media of the same session. A failed download is logged and nothing is shared.
 */
public final class ShareDownloadCallback implements FutureCallback<MediaResource> {
    public final ExternalSharePlugin plugin;
    public final PluginSession session;

    public ShareDownloadCallback(ExternalSharePlugin plugin, PluginSession session) {
        this.plugin = plugin;
        this.session = session;
    }

    @Override
    public void onSuccess(MediaResource resource) {
        plugin.handleEvent(session, new MediaSharedEvent(resource), session.state);
    }

    @Override
    public void onFailure(Throwable t) {
        AndroidLogger.error("ExternalSharePlugin", "Could not share the downloaded file", t);
    }
}
