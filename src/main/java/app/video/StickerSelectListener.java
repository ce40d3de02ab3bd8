package app.video;

import com.facebook.stickers.model.Sticker;

/** Told of the sticker picked in the keyboard (and where it was picked from). */
public interface StickerSelectListener {
    void onStickerSelected(Sticker sticker, String source);
}
