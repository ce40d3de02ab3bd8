/*
 * Image callback that, once a final image arrives, tells the holder's action target to go back if
 * it is a back listener, then starts any animation.
 */
package app.video;

import android.graphics.drawable.Animatable;

public final class ImageLoadListener2 extends BaseImageListener {
    public final ControllerHolder holder;

    public ImageLoadListener2(ControllerHolder controllerHolder) {
        this.holder = controllerHolder;
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        // obj must be a SizedBitmapSource or null; a null image skips the back call but still lets
        // the animation start.
        if (((SizedBitmapSource) obj) != null) {
            ActionTarget actionTarget = this.holder.actionTarget;
            if (actionTarget instanceof OnBackListener) {
                ((OnBackListener) actionTarget).onBack();
            }
        }
        if (animatable != null) {
            animatable.start();
        }
    }
}
