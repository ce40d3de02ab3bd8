/*
 * Turns a sticker image spec into a Fresco ImageRequestBuilder. Remote images are sized and given
 * progressive rendering from the spec's config, and every request gets sticker options carrying
 * the config's background color.
 */
package app.video;

import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Builds image requests for sticker image specs.
 */
public final class StickerImageRequests {
    public static ImageRequestBuilder buildImageRequest(final StickerImageSpec spec, final Resources resources) {
    // Width and height stay 0, meaning no resize, unless both a config and resources are given.
    int width = 0;
    int height = 0;
    final StickerImageConfig config = spec.config;
    if (config != null && resources != null) {
        width = config.width;
        height = config.height;
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // A -2 dimension is replaced by the display size in pixels. For example, width -2 on a
        // 1080-pixel-wide display becomes 1080.
        if (width == -2) {
            width = displayMetrics.widthPixels;
        }
        if (height == -2) {
            height = displayMetrics.heightPixels;
        }
    }
    final Uri uri = spec.uri;
    final ImageRequestBuilder builder = ImageRequestBuilder.newBuilderForUri(uri);
    // Resizing is set only for non-local URIs with both sides positive, so a 0 or any other
    // negative dimension leaves the image unscaled.
    if (!UriUtils.isLocalUri(uri) && width > 0 && height > 0) {
        builder.resizeOptions = new ResizeOptions(width, height);
    }
    // Local URIs never receive the config's progressive flag.
    if (!UriUtils.isLocalUri(uri) && config != null) {
        builder.setProgressiveRenderingEnabled(config.progressiveEnabled);
    }
    // A new builder starts from its defaults: background -1, centered focus and progressive off.
    // Only the background color is copied from the config.
    final StickerRequestBuilder newBuilder = new StickerRequestBuilder();
    if (config != null) {
        newBuilder.backgroundColor = config.backgroundColor;
    }
    builder.imageOptions = new StickerImageRequestOptions(newBuilder);
    return builder;
}

}
