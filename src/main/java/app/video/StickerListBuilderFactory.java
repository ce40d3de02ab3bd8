package app.video;

import com.facebook.litho.ComponentContext;

/** Makes the builders of sticker lists. */
public final class StickerListBuilderFactory {
    public static StickerListBuilder create(ComponentContext c) {
        return new StickerListBuilder(c);
    }
}
