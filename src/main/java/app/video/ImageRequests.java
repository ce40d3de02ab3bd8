/*
 * Parses a uri string and wraps it in an image pipeline request.
 */
package app.video;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

/** Image requests from uri strings. */
public final class ImageRequests {
    public static ImageRequest fromUri(String uri) {
        return ImageRequest.fromUri(Uri.parse(uri));
    }
}
