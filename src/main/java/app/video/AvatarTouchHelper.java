package app.video;

import android.content.Context;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * The press-and-hold preview of an avatar sticker (service 26293): a long press loads the
 * sticker's image for the preview, lifting the finger ends it.
 */
public final class AvatarTouchHelper {
    /** The image being previewed, null when no sticker is held. */
    public ImageRequest pressedImage;

    public void loadImage(Context context, ImageRequest request) {
        pressedImage = request;
    }

    public boolean isPressed() {
        return pressedImage != null;
    }

    public void resetPress() {
        pressedImage = null;
    }
}
