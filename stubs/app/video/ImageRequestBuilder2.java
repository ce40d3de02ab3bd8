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
    public ImageRequest2 pendingRequest;
    public boolean prefetch;

    public ImageRequestBuilder2 setCallerContext(CallerContext callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    /** The images to try in order; the first that loads is shown. */
    public ImageRequestBuilder2 setImageSources(ImageRequest[] requests, boolean tryCacheOnlyFirst) {
        this.requests = requests;
        return this;
    }

    public ImageRequestBuilder2 setLowResImageRequest(ImageRequest request) {
        return this;
    }

    public ImageRequest2 build() {
        return new ImageRequest2(requests, callerContext);
    }
}
