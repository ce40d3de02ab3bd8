package app.video;

import android.net.Uri;

/**
 * A sticker image to request: its uri and, optionally, how to request it.
 */
public final class StickerImageSpec {
    public Uri uri;
    public StickerImageConfig config;
}
