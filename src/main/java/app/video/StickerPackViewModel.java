/*
 * Tab item keyed by the pack's id, so the pack must be non-null; it also carries a badge count.
 */
package app.video;

import com.facebook.stickers.model.StickerPack;

public final class StickerPackViewModel extends TabItem {
    public final Integer badgeCount;
    public final StickerPack pack;

    public StickerPackViewModel(final StickerPack pack, final Integer badgeCount) {
        super(pack.id);
        this.pack = pack;
        this.badgeCount = badgeCount;
    }
}
