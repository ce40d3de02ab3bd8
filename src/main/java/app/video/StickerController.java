package app.video;

import com.facebook.stickers.model.Sticker;

import java.util.List;

/**
 * Lets a sticker be picked up from a sticker list (stickerRecycler) with a long press: the sticker
 * at stickerIndex of stickerSource is made and attached as the one being moved.
 */
public final class StickerController {
    public List<Sticker> stickerSource;
    public int stickerIndex;
    public BetterRecyclerView stickerRecycler;
    public Sticker attachedSticker;

    public static Sticker createSticker(StickerController controller, List<Sticker> source, int index) {
        return source.get(index);
    }

    public static void attachSticker(StickerController controller, Sticker sticker) {
        controller.attachedSticker = sticker;
    }
}
