package app.video;

import android.widget.ImageView;

/* Stand-in for the image library's scale types (outside code): how an image fills its view. */
public final class ScaleTypes {
    /** A thumbnail fills its cell, cropped to it. */
    public static final ImageView.ScaleType THUMBNAIL_SCALE = ImageView.ScaleType.CENTER_CROP;

    /** The library's default: the image fills its view, cropped to it. */
    public static final ImageView.ScaleType DEFAULT = ImageView.ScaleType.CENTER_CROP;

    private ScaleTypes() {
    }
}
