/*
 * Immutable pairing of a link uri, a scale factor and the click listener to run for it.
 */
package app.video;

import android.net.Uri;
import android.view.View;

public final class ClickTarget {
    public final float scale;
    public final Uri uri;
    public final View.OnClickListener clickListener;

    public ClickTarget(Uri uri, float scale, View.OnClickListener listener) {
        this.scale = scale;
        this.uri = uri;
        this.clickListener = listener;
    }
}
