/*
 * Reports image loads for one URL back to the seat map: both callbacks cast the delivered image to
 * SizedBitmapSource and pass it with the stored URL to SeatSelectionMapComponent.updateImageUrl.
 */
package app.video;

import android.graphics.drawable.Animatable;
import com.facebook.litho.ComponentContext;

public final class SeatSelectionImageCallback extends BaseImageListener {
    public final ComponentContext context;
    public final String url;

    /**
     * An intermediate image already counts as loaded, because it takes the same update path as the
     * final one.
     */
    public final void onIntermediateImageSet(String id, Object image) {
        SizedBitmapSource imageInfo = (SizedBitmapSource) image;
        SeatSelectionMapComponent.updateImageUrl(this.context, this.url, imageInfo);
    }

    public SeatSelectionImageCallback(ComponentContext c, String url) {
        this.context = c;
        this.url = url;
    }

    @Override
    public final void onFinalImageSet(String id, Object image, Animatable animatable) {
        SizedBitmapSource imageInfo = (SizedBitmapSource) image;
        SeatSelectionMapComponent.updateImageUrl(this.context, this.url, imageInfo);
    }
}
