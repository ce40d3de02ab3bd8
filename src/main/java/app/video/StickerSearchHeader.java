package app.video;

import com.facebook.stickers.model.Sticker;

/**
 * A header over the sticker keyboard's search: shows the query searched and hears of the sticker
 * picked.
 */
public interface StickerSearchHeader {
    void showQuery(String query, String text);

    void onStickerSelected(Sticker sticker);
}
