package app.video;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The pixel sizes that message queries ask images in: the largest image of a message (two thirds
 * of the shorter screen side) and the square thumbnail (a third of it).
 */
public final class MediaSizeConfig {
    private final int shortSidePx;

    public MediaSizeConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.shortSidePx = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public int getWidth() {
        return this.shortSidePx * 2 / 3;
    }

    public int getHeight() {
        return this.shortSidePx * 2 / 3;
    }

    public int getSquareSize() {
        return this.shortSidePx / 3;
    }
}
