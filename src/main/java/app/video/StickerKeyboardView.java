package app.video;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The sticker keyboard: the tabbed pages of stickers, with the search overlay and its results
 * over them.
 */
public class StickerKeyboardView extends FrameLayout {
    /** The listeners of the views now attached (see StickerViewAttachListener). */
    public final CopyOnWriteArraySet<StickerKeyboardListener> attachListeners = new CopyOnWriteArraySet<>();
    public final StickerTabbedPager pagerView;
    public final FrameLayout searchOverlay;
    public final StickerSearchResults searchResults;
    /** The id of the tab shown ("avatarStickers" for the avatar stickers). */
    public String tabId;
    /** The keyboard's services. */
    public final ScopedProvider serviceRegistry;

    public StickerKeyboardView(Context context) {
        super(context);
        serviceRegistry = new ScopedProvider(4, ServiceLocator.get(context));
        pagerView = new StickerTabbedPager(context);
        addView(pagerView);
        searchOverlay = new FrameLayout(context);
        searchOverlay.setVisibility(View.GONE);
        addView(searchOverlay);
        searchResults = new StickerSearchResults(context);
        searchOverlay.addView(searchResults);
    }
}
