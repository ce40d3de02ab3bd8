package app.video;

import android.net.Uri;

/**
 * One small picture of a page's row of pictures: the picture's URI.
 */
public final class PageThumbnail {
    public final Uri uri;

    public PageThumbnail(Uri uri) {
        this.uri = uri;
    }
}
