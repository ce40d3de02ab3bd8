package app.video;

import android.net.Uri;

/**
 * Stand-in for the image pipeline's request: the image's uri.
 */
public final class ImageFetchRequest {
    public final Uri uri;

    private ImageFetchRequest(Uri uri) {
        this.uri = uri;
    }

    /** Null for a null uri. */
    public static ImageFetchRequest fromUri(Uri uri) {
        return uri == null ? null : new ImageFetchRequest(uri);
    }
}
