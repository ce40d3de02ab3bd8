package app.video;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;

/**
 * Picks which of a sticker's images to load: the animated one is preferred and the still one is
 * the fallback.
 */
public final class StickerUriResolver {

    public StickerUriResolver(InjectorContext context) {
    }

    public Uri getPreferredUri(Sticker sticker) {
        return sticker.animatedUri;
    }

    public Uri getFallbackUri(Sticker sticker) {
        return sticker.uri;
    }

    public Uri getPreviewUri(Sticker sticker) {
        return sticker.previewUri;
    }

    public Uri getMediumUri(Sticker sticker) {
        return sticker.mediumUri;
    }

    public Uri getLargeUri(Sticker sticker) {
        return sticker.largeUri;
    }
}
