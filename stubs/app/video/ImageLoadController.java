package app.video;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for the image library's view controller (outside code): the images a view shows, tried
 * in order until one loads.
 */
public final class ImageLoadController {
    public final ImageRequest[] requests;
    public final CallerContext callerContext;
    /** Told when the view starts the load, and when it shows an image or none could load. */
    public BaseImageListener listener;

    ImageLoadController(ImageRequest[] requests, CallerContext callerContext) {
        this.requests = requests;
        this.callerContext = callerContext;
    }
}
