package app.video;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for the image library's view controller builder (outside code). The low-res image,
 * the controller to reuse and prefetching are taken but play no part here.
 */
public final class ImageRequestBuilder2 {
    private CallerContext callerContext;
    private ImageRequest[] requests = new ImageRequest[0];
    private BaseImageListener listener;
    public ImageLoadController pendingRequest;
    public boolean prefetch;

    /** A new builder (the library hands out one per view). */
    public static ImageRequestBuilder2 getInstance(InjectorLike injector) {
        return new ImageRequestBuilder2();
    }

    public ImageRequestBuilder2 setCallerContext(CallerContext callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    /** The images to try in order; the first that loads is shown. */
    public ImageRequestBuilder2 setImageSources(ImageRequest[] requests, boolean tryCacheOnlyFirst) {
        this.requests = requests;
        return this;
    }

    /** The one image at the uri; none for no uri. */
    public ImageRequestBuilder2 setImageUri(android.net.Uri uri) {
        return setImageSources(uri == null ? new ImageRequest[0] : new ImageRequest[] {ImageRequest.fromUri(uri)}, false);
    }

    public ImageRequestBuilder2 setImageRequest(ImageRequest request) {
        return setImageSources(new ImageRequest[] {request}, false);
    }

    public ImageRequestBuilder2 setLowResImageRequest(ImageRequest request) {
        return this;
    }

    public ImageRequestBuilder2 setOldController(ImageLoadController controller) {
        return this;
    }

    /** Hears the built controller's loads. */
    public ImageRequestBuilder2 setControllerListener(BaseImageListener listener) {
        this.listener = listener;
        return this;
    }

    /** Forgets everything set so far. */
    public ImageRequestBuilder2 reset() {
        callerContext = null;
        requests = new ImageRequest[0];
        listener = null;
        return this;
    }

    public ImageLoadController build() {
        ImageLoadController controller = new ImageLoadController(requests, callerContext);
        controller.listener = listener;
        return controller;
    }
}
