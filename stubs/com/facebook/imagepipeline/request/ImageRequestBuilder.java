package com.facebook.imagepipeline.request;

import android.net.Uri;

/* Stand-in for the image pipeline's request builder (outside code). */
public class ImageRequestBuilder {
    final Uri uri;
    public Object resizeOptions, decodeOptions, imageOptions, requestListener, cacheChoice;
    public boolean autoRotate, progressive;

    private ImageRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public static ImageRequestBuilder fromUri(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return fromUri(uri);
    }

    public static ImageRequestBuilder newBuilderForUri(Uri uri) {
        return fromUri(uri);
    }

    public static ImageRequestBuilder of(Uri uri) {
        return fromUri(uri);
    }

    public ImageRequestBuilder setProgressiveRenderingEnabled(boolean progressive) {
        this.progressive = progressive;
        return this;
    }

    /**
     * Builds without checking the source uri, where Fresco's build validates it and can throw for
     * an invalid uri.
     */
    public ImageRequest build() {
        return new ImageRequest(this);
    }
}
