/*
 * Decodes a marker bitmap from its resource id through MarkerIcons.context, so MarkerIcons.init
 * must have run first; resourceMarker checks this before creating a source.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ResourceBitmapSource implements MarkerBitmapSource {
    public final int resourceId;

    public ResourceBitmapSource(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final Bitmap createBitmap() {
        return BitmapFactory.decodeResource(MarkerIcons.context.getResources(), this.resourceId);
    }
}
