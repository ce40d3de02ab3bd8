package com.facebook.stickers.model;

import com.facebook.common.util.TriState;

/**
 * What a sticker may be used as: an avatar sticker, a plain sticker (each yes, no or unset).
 */
public final class StickerCapabilities {
    public final TriState canUseAvatar, canUseSticker;

    public StickerCapabilities(TriState canUseAvatar, TriState canUseSticker) {
        this.canUseAvatar = canUseAvatar;
        this.canUseSticker = canUseSticker;
    }
}
