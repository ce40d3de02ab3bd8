package app.video;

import android.graphics.drawable.Animatable;

/**
 * Hears how an image load goes: submitted, its final image set, or failed. Each step does nothing
 * here; listeners override the ones they need.
 */
public class BaseImageListener {
    public void onSubmit(String id, Object callerContext) {
    }

    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
    }

    public void onFailure(String id, Throwable throwable) {
    }
}
