package app.video;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

/**
 * Collects a media resource's fields; new MediaResource(builder) makes it.
 */
public final class MediaResourceBuilder {
    public Uri uri;
    public String mimeType;
    public MediaType mediaType;
    public int width;
    public int height;
    /** The resource this one was made from (e.g. the search result it plays); null when none. */
    public MediaResource originalResource;
    /** Where the media was sent from; null when not known. */
    public MediaResourceSendSource source;

    /** Takes every field of the resource. */
    public MediaResourceBuilder copyFrom(MediaResource resource) {
        uri = resource.uri;
        mimeType = resource.mimeType;
        mediaType = resource.type;
        width = resource.width;
        height = resource.height;
        originalResource = resource.originalResource;
        source = resource.source;
        return this;
    }
}
