package app.video;

import android.graphics.drawable.Animatable;

/**
 * Starts animated images as soon as they are set.
 */
public final class AnimationStartListener extends BaseImageListener {
  @Override
  public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
    // animatable is null for still images, so only animated results are started.
    if (animatable != null) {
      animatable.start();
    }
  }
}
