/*
 * Holds only a scoped provider built from the injector context, for looking up sticker tab NUX
 * services; this class performs no lookups itself.
 */
package app.video;

import com.facebook.common.callercontext.CallerContextable;

public final class AvatarStickerTabNuxController implements CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.fbavatar.sticker.AvatarStickerTabNux";
    public ScopedProvider serviceLocator;

    public AvatarStickerTabNuxController(final InjectorContext context) {
        this.serviceLocator = new ScopedProvider(2, context);
    }
}
