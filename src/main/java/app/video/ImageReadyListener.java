/*
 * When the final image is set, tells the touch overlay's content that it has loaded. Other
 * callbacks are inherited from NoOpImageListener.
 */
package app.video;

import android.graphics.drawable.Animatable;

public final class ImageReadyListener extends NoOpImageListener {
    public final TouchOverlay overlay;

    public ImageReadyListener(TouchOverlay touchOverlay) {
        this.overlay = touchOverlay;
    }

    @Override
    public final void onFinalImageSet(String id, Object obj, Animatable animatable) {
        this.overlay.content.onContentLoaded();
    }
}
