/*
 * Collects two tri-state capability flags, both starting unset, and passes them in this order to a
 * new StickerCapabilities.
 */
package app.video;

import com.facebook.common.util.TriState;
import com.facebook.stickers.model.StickerCapabilities;

/** Sets a sticker's capabilities one by one. */
public final class StickerCapabilitiesBuilder {
    public TriState canUseAvatar = TriState.UNSET, canUseSticker = TriState.UNSET;

    public StickerCapabilities build() {
        return new StickerCapabilities(canUseAvatar, canUseSticker);
    }
}
