/*
 * Reads from shared preferences whether the user has an avatar, returning false when the key was
 * never written.
 */
package app.video;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class AvatarStickerNuxReader {
    public final FbSharedPreferences prefs;

    public AvatarStickerNuxReader(final InjectorContext context) {
        this.prefs = SharedPrefsImpl.getInstance(context);
    }

    public final boolean hasAvatar() {
        return ((FbSharedPreferences) this.prefs).getBoolean(AvatarStickerPrefKeys.hasAvatar, false);
    }
}
