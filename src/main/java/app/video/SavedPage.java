/*
 * Immutable snapshot of a page's URL, title, original URL and icon; clone builds a new instance
 * holding the same references, including the same Bitmap object.
 */
package app.video;

import android.graphics.Bitmap;

public final class SavedPage implements Cloneable {

    public final String url;
    public final String title;
    public final String originalUrl;
    public final Bitmap icon;

    public SavedPage(String str, String str2, String originalUrl, Bitmap bitmap) {
        this.url = str;
        this.title = str2;
        this.originalUrl = originalUrl;
        this.icon = bitmap;
    }

    @Override
    public final Object clone() {
        return new SavedPage(this.url, this.title, this.originalUrl, this.icon);
    }
}
