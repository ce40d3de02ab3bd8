/*
 * Image listener that records on its AdImageView whether a non-null image arrived and then
 * notifies the view's ImageLoadCallback. A final image also starts any animation and triggers
 * onImageReady, while an intermediate image triggers onIntermediateImageReady.
 */
package app.video;

import android.graphics.drawable.Animatable;

public final class ImageLoadListener extends BaseImageListener {
    public final AdImageView imageView;

    public ImageLoadListener(AdImageView adImageView) {
        this.imageView = adImageView;
    }

    @Override
    public final void onFinalImageSet(String id, Object obj, Animatable animatable) {
        SizedBitmapSource sizedBitmapSource = (SizedBitmapSource) obj;
        AdImageView view = this.imageView;
        boolean loaded = false;
        if (sizedBitmapSource != null) {
            loaded = true;
        }
        // The flag is true exactly when a non-null image arrived, so a null final image resets it
        // to false.
        view.imageLoaded = loaded;
        if (animatable != null) {
            animatable.start();
        }
        AdImageView view2 = this.imageView;
        // The callback fires only for a loaded image, and only if a listener is registered.
        if (view2.imageLoaded) {
            ImageLoadCallback callback = view2.imageListener;
            if (callback != null) {
                callback.onImageReady(view2);
            }
        }
    }

    public final void onImageSet(String id, Object obj) {
        SizedBitmapSource sizedBitmapSource = (SizedBitmapSource) obj;
        AdImageView view = this.imageView;
        boolean loaded = false;
        if (sizedBitmapSource != null) {
            loaded = true;
        }
        view.imageLoaded = loaded;
        // A null intermediate image also clears imageLoaded and sends no notice.
        if (loaded) {
            ImageLoadCallback callback = this.imageView.imageListener;
            if (callback != null) {
                callback.onIntermediateImageReady(this.imageView);
            }
        }
    }
}
