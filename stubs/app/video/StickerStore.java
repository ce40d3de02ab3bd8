package app.video;

import com.facebook.stickers.model.Sticker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticker search server (outside code): answers a query with the stickers put in
 * its store whose label holds the query (ignoring case).
 */
public final class StickerStore {
    private static final StickerStore INSTANCE = new StickerStore();

    private final List<Sticker> stickers = new ArrayList<>();

    public static StickerStore getInstance(InjectorLike injector) {
        return INSTANCE;
    }

    public synchronized void put(Sticker sticker) {
        stickers.add(sticker);
    }

    public synchronized List<Sticker> search(String query) {
        List<Sticker> found = new ArrayList<>();
        for (Sticker sticker : stickers) {
            if (sticker.label != null && sticker.label.toLowerCase().contains(query.toLowerCase())) {
                found.add(sticker);
            }
        }
        return found;
    }
}
