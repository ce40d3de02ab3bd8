package app.video;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;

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

    /** Takes every field of the resource. */
    public MediaResourceBuilder copyFrom(MediaResource resource) {
        uri = resource.uri;
        mimeType = resource.mimeType;
        mediaType = resource.type;
        width = resource.width;
        height = resource.height;
        originalResource = resource.originalResource;
        return this;
    }
}
