/*
 * Shows a seat map in an ImageView. An already decoded image is set directly. Otherwise the image
 * pipeline is asked for imageUrl, then for fallbackImageUrl if that fails, and results are posted
 * to the main thread. A successful load hands the image to callback. When every URL tried fails,
 * callback hears of the failure of the last one. Taps are wired only when the map is selectable
 * and a click handler is set.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The seat map picture: the image at imageUrl (or, when that fails, at fallbackImageUrl) fetched
 * through the image pipeline (service 41222), or at once the image already known (sizedImage).
 * The loaded image goes to callback; a tap goes to clickHandler while the map is selectable.
 */
public final class SeatSelectionMapBuilder extends Component {
    public String imageUrl;
    public String fallbackImageUrl;
    public ImmutableList seats;
    public boolean thresholdReached;
    public SizedBitmapSource sizedImage;
    public boolean selectable;
    public ComponentAction clickHandler;
    public BaseImageListener callback;
    private final ImageFetchPipeline pipeline;

    public SeatSelectionMapBuilder(Context context) {
        super("SeatSelectionMap");
        // The pipeline is looked up once per builder, from the service locator that the context
        // resolves to.
        this.pipeline = (ImageFetchPipeline) ServiceLocator.get(41222, ServiceLocator.get(context));
    }

    @Override
    public Object createMountContent(Context context) {
        return new ImageView(context);
    }

    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        if (this.selectable && this.clickHandler != null) {
            view.setOnClickListener(v -> this.clickHandler.dispatch(new ClickEvent(v)));
        }
        // Only a DecodedStillImage counts as already loaded. Any other sizedImage, or null, leads
        // to a fetch by URL.
        if (this.sizedImage instanceof DecodedStillImage) {
            view.setImageBitmap(((DecodedStillImage) this.sizedImage).getBitmap());
        } else {
            load(view, this.imageUrl, this.fallbackImageUrl);
        }
    }

    private void load(ImageView view, String url, String fallbackUrl) {
        // imageUrl must be set whenever no decoded image is given, because it is parsed straight
        // into the request.
        ImageDataSource image = this.pipeline.fetchImage(ImageFetchRequest.fromUri(Uri.parse(url)), CallerContext.A0A("SeatSelectionMap"));
        // The subscriber's callbacks run through a main-looper Handler, so the view and callback
        // are touched on the main thread.
        image.subscribe(new BaseDataSubscriber() {
            @Override
            public void reportResult(ImageDataSource source) {
                CloseableReference ref = (CloseableReference) source.getResult();
                try {
                    DecodedStillImage bitmap = (DecodedStillImage) ref.get();
                    // The bitmap is copied before the reference is closed in the finally block.
                    // Closing it lets the pipeline release its bitmap, while the view keeps
                    // drawing the copy.
                    view.setImageBitmap(bitmap.getBitmap().copy(bitmap.getBitmap().getConfig(), false));
                    if (callback != null) {
                        callback.onFinalImageSet(url, bitmap, null);
                    }
                } finally {
                    ref.close();
                }
            }

            @Override
            public void reportFailure(ImageDataSource source) {
                // The retry passes null as its own fallback, so there is at most one retry. For
                // example, if imageUrl fails, fallbackImageUrl is tried, and if that fails too,
                // the callback gets fallbackImageUrl's failure.
                if (fallbackUrl != null) {
                    load(view, fallbackUrl, null);
                } else if (callback != null) {
                    callback.onFailure(url, source.getFailure());
                }
            }
        }, new Handler(Looper.getMainLooper())::post);
    }
}
