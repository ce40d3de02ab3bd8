/*
 * Fresco defaults to a 300 ms fade and center crop; here the fields default to 0 and null.
 */
package app.video;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/* Stand-in for the image library's hierarchy builder (outside code). */
public final class HierarchyBuilder {
    public final Resources resources;
    public int fadeDuration;
    public Drawable placeholderImage;
    public Drawable progressBarImage;
    ImageView.ScaleType scaleType;

    public HierarchyBuilder(Resources resources) {
        this.resources = resources;
    }

    public HierarchyBuilder setActualImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageHierarchy build() {
        return new ImageHierarchy(this);
    }
}
