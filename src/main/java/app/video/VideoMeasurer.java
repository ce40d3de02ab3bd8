package app.video;

import android.graphics.Rect;
import android.view.View;

/**
 * Sizes a video view: as wide as the screen, as high as the video's aspect ratio (width over
 * height) makes it; no height while the ratio is unknown (0).
 */
public final class VideoMeasurer {
    private final View view;
    public float aspectRatio;

    public VideoMeasurer(View view) {
        this.view = view;
    }

    public Rect getBounds() {
        int width = this.view.getResources().getDisplayMetrics().widthPixels;
        return new Rect(0, 0, width, this.aspectRatio > 0 ? Math.round(width / this.aspectRatio) : 0);
    }
}
