package app.video;

import android.app.Dialog;
import android.content.Context;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Shows one image at a time in a preview dialog over the screen; showing another image while it
 * is up swaps the image.
 */
public class PreviewPresenter {
    private Dialog dialog;
    private DraweeViewHolder image;

    public void show(Context context, ImageRequest request) {
        if (dialog == null) {
            image = new DraweeViewHolder(context, null);
            dialog = new Dialog(context);
            dialog.setContentView(image);
        }
        image.setImageRequest(new ImageRequestBuilder2().setImageSources(new ImageRequest[] {request}, false).build());
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
