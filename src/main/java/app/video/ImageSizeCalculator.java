package app.video;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Sizes an image to the screen's width less the given insets, keeping its aspect ratio.
 */
public final class ImageSizeCalculator {
    private ImageSizeCalculator() {
    }

    /** The size to show an image of width x height at; an image without a size gets none. */
    public static Point computeSize(int width, int height, Rect insets) {
        if (width <= 0 || height <= 0) {
            return new Point(0, 0);
        }
        int shownWidth = Resources.getSystem().getDisplayMetrics().widthPixels - insets.left - insets.right;
        return new Point(shownWidth, shownWidth * height / width);
    }
}
