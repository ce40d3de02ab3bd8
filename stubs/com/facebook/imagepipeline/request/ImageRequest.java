package com.facebook.imagepipeline.request;

import android.net.Uri;

import java.io.File;

/* Stand-in for the image pipeline's request (outside code): what image to load and how. */
public class ImageRequest {
    /** Which disk cache the image goes to. */
    public enum CacheChoice {
        DEFAULT
    }

    public final Uri sourceUri;
    /** The resize, decode and image options, the listener and the cache choice the caller gave. */
    public final Object resizeOptions, decodeOptions, imageOptions, requestListener, cacheChoice;
    public final boolean autoRotate, progressive;

    ImageRequest(ImageRequestBuilder builder) {
        sourceUri = builder.uri;
        resizeOptions = builder.resizeOptions;
        decodeOptions = builder.decodeOptions;
        imageOptions = builder.imageOptions;
        requestListener = builder.requestListener;
        cacheChoice = builder.cacheChoice;
        autoRotate = builder.autoRotate;
        progressive = builder.progressive;
    }

    /** A plain request of the image at the uri; none for no uri. */
    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : ImageRequestBuilder.fromUri(uri).build();
    }

    /** The local file the uri names. */
    public File getFile() {
        return new File(sourceUri.getPath());
    }
}
