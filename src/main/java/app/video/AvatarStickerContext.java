/*
 * Holds the Android Context resolved once from an injector context, exposed as a public final
 * field.
 */
package app.video;

import android.content.Context;

public final class AvatarStickerContext {

    public static final Class TAG = AvatarStickerContext.class;
    public final Context context;

    public AvatarStickerContext(final InjectorContext context) {
        this.context = ContextProvider.getContext(context);
    }
}
