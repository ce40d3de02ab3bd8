/*
 * Sticker click listener whose bound callback does nothing at all.
 */
package app.video;

import com.facebook.stickers.model.Sticker;

public final class StickerNoOpListener implements StickerClickListener {
    @Override
    public final void onStickerBound(final Sticker sticker, final int n) {
    }
}
