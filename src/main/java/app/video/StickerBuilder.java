/*
 * Holds a sticker's fields as public mutable values and copies them into a new Sticker on each
 * build call. Fields that were never set stay null.
 */
package app.video;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;

/** Sets a sticker's fields one by one, then makes it. */
public final class StickerBuilder {
    public String id, packId, caption;
    public GraphQLStickerType type;
    public Uri uri;
    public StickerCapabilities capabilities;

    public Sticker build() {
        // Each build makes a fresh Sticker, so changing the builder afterwards leaves stickers
        // already built unchanged.
        Sticker sticker = new Sticker();
        sticker.id = id;
        sticker.packId = packId;
        sticker.caption = caption;
        sticker.type = type;
        sticker.uri = uri;
        sticker.capabilities = capabilities;
        return sticker;
    }
}
