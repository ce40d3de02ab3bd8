package app.video;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/* Stand-in for the image library's view hierarchy (outside code): what an image view shows around
 * its image: the placeholder and progress drawables while loading, the scale type and rounding. */
public final class ImageHierarchy {
    public final Drawable placeholderImage;
    public final Drawable progressBarImage;
    public final ImageView.ScaleType scaleType;
    public final int fadeDuration;
    public CornerRounding rounding;

    ImageHierarchy(HierarchyBuilder builder) {
        this.placeholderImage = builder.placeholderImage;
        this.progressBarImage = builder.progressBarImage;
        this.scaleType = builder.scaleType;
        this.fadeDuration = builder.fadeDuration;
    }

    public void setRoundingParams(CornerRounding rounding) {
        this.rounding = rounding;
    }
}
