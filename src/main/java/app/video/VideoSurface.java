/*
 * Exposes a video view together with its aspect ratio and whether it is fullscreen.
 */
package app.video;

import android.view.View;

public interface VideoSurface {
    float getAspectRatio();

    View getVideoView();

    boolean isFullscreen();
}
