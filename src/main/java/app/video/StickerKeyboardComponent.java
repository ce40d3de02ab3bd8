package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;

/**
 * The sticker keyboard's avatar tab host: the keyboard view it sits in, its services, the
 * context its lists are built in, the listener told of a picked sticker and the photo controller
 * made for the first pick.
 */
public final class StickerKeyboardComponent {
    public final StickerPagerRef pagerRef;
    public final ScopedProvider serviceRegistry;
    public final ComponentContext componentContext;
    public final StickerSelectListener listener;
    public PhotoController photoController;

    public StickerKeyboardComponent(ComponentContext componentContext, StickerPagerRef pagerRef, StickerSelectListener listener) {
        this.componentContext = componentContext;
        this.pagerRef = pagerRef;
        this.listener = listener;
        this.serviceRegistry = new ScopedProvider(23, ServiceLocator.get(componentContext.androidContext));
    }

    /** What a tab shows when its stickers cannot be: nothing (no file shows another default). */
    public static Component buildDefault(StickerKeyboardComponent keyboard, ComponentContext componentContext) {
        return new EmptyComponent();
    }
}
