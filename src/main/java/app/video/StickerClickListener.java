package app.video;

import com.facebook.stickers.model.Sticker;

/**
 * Notified when a sticker is bound to its item view.
 */
public interface StickerClickListener {
    /**
     * Called on each bind with the 0-based adapter position, so it can fire again for the same
     * sticker.
     */
    void onStickerBound(final Sticker sticker, final int position);
}
