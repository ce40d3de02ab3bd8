/*
 * Composer plugin that reacts to keyboard media events by preparing an outgoing share. A
 * MediaSharedEvent goes through ShareRouter and, when routing accepts it, is dispatched again as a
 * ShareActionEvent carrying a one-photo message. A PhotoSharedEvent instead downloads the media
 * into a file taken from FileCache. The result, mapped by ResultMapper, then reaches
 * ShareDownloadCallback on the executor. A null MIME type is logged as an error for either event,
 * and other event types are ignored.
 */
package app.video;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.Futures;

public final class ExternalSharePlugin implements ComposerPlugin {

    /**
     * Caller context attached to each download request this plugin issues.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.create("ExternalSharePlugin");

    public final Context context;
    public final Downloader downloader;
    public final ExecutorService executor;
    public final FileCache fileCache;
    public final ShareRouter router;

    /**
     * Copies each dependency from the builder without null checks. A field left null in the
     * builder fails only when that member is first used.
     */
    public ExternalSharePlugin(ExternalSharePluginBuilder builder) {
        this.router = builder.router;
        this.downloader = builder.downloader;
        this.context = builder.context;
        this.fileCache = builder.fileCache;
        this.executor = builder.executor;
    }

    public void handleEvent(PluginSession session, PluginEvent event, ComposerPluginState state) {
        ListenableFuture future;
        MediaResource resource;
        String mimeType;
        StringBuilder message;
        String tag;
        // A MIME type outside image/ and video/ only logs a warning, and handling continues with
        // the same resource.
        if (event instanceof MediaSharedEvent) {
            resource = ((MediaSharedEvent) event).resource;
            mimeType = resource.mimeType;
            if (mimeType != null) {
                if (!mimeType.startsWith("image/")) {
                    if (!mimeType.startsWith("video/")) {
                        tag = "ExternalSharePlugin";
                        message = new StringBuilder();
                        message.append("Unsupported mimetype {%s}");
                        AndroidLogger.warn(tag, message.toString(), new Object[]{mimeType});
                    }
                }

                PhotoMessageBuilder photoMessage = new PhotoMessageBuilder();
                // The route result gates the dispatch. False ends handling without any event.
                if (router.route(photoMessage)) {
                    PhotoBuilder photoBuilder = new PhotoBuilder();
                    photoBuilder.mediaResource = resource;
                    // The photo list holds exactly one Photo wrapping the shared resource.
                    photoMessage.photos = ImmutableList.of(new Photo(photoBuilder));

                    PluginDispatcher.dispatch(session, new ShareActionEvent(photoMessage));
                    return;
                }
                return;
            }
            // Reached only when the MIME type is null. The shared error log after the branches
            // records it.
            tag = "ExternalSharePlugin";
            message = new StringBuilder();
            message.append("Mimetype was null");
        } else if (event instanceof PhotoSharedEvent) {
            resource = ((PhotoSharedEvent) event).resource;
            mimeType = resource.mimeType;
            if (mimeType != null) {
                // Non-image types are warned about but still downloaded.
                if (!mimeType.startsWith("image/")) {
                    tag = "ExternalSharePlugin";
                    message = new StringBuilder();
                    message.append("Unsupported mimetype {%s}");
                    AndroidLogger.warn(tag, message.toString(), new Object[]{mimeType});
                }
                // Without a cache file there is no download target, so the event is dropped
                // without logging.
                File file = fileCache.getFile(context);
                if (file != null) {
                    DownloadRequest downloadRequest = new DownloadRequest(
                            resource.uri, new LocalFileSource(file), CALLER_CONTEXT);
                    try {
                        // Lets the catch below compile; the download may throw IOException without declaring it.
                        if (false) {
                            throw (IOException) null;
                        }
                        // The downloader is cast to MediaDownloader, so another Downloader
                        // implementation would throw ClassCastException here.
                        future = ((MediaDownloader) downloader).download(downloadRequest).start();
                    } catch (IOException e) {
                        // A synchronous IOException becomes an already-failed future, so the
                        // failure reaches the same callback as a failed download.
                        future = Futures.immediateFailedFuture(
                                new RuntimeException("Could not download the file"));
                    }
                    // ResultMapper runs on the executor over the download result.
                    // ShareDownloadCallback, given this plugin and the session, then receives the
                    // mapped value or the failure, also on the executor.
                    Futures.addCallback(
                            Futures.transform(future, new ResultMapper(), executor),
                            new ShareDownloadCallback(this, session), executor);
                    return;
                }
                return;
            }
            tag = "ExternalSharePlugin";
            message = new StringBuilder();
            message.append("Mimetype was null");
        } else {
            return;
        }
        // Common tail for both null-MIME branches. Every other path returns before reaching this
        // log.
        AndroidLogger.error(tag, message.toString());
    }

    @Override
    public void onSessionEnd(PluginSession session) {
    }
}
