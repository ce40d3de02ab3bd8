/*
 * Removes avatar-sticker preference keys through an editor from the shared preferences service,
 * committing each change at once.
 */
package app.video;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class AvatarStickerNuxWriter {
    public ScopedProvider serviceLocator;

    public AvatarStickerNuxWriter(final InjectorContext context) {
        this.serviceLocator = new ScopedProvider(1, context);
    }

    public final void clearNuxFlag() {
        final PreferencesEditor edit = ((FbSharedPreferences) ServiceLocator.lookup(0, 34166, this.serviceLocator)).edit();
        // Removes only the saved-but-never-used stickers key; nothing is written.
        edit.remove(AvatarStickerPrefKeys.hasSavedUnusedStickers);
        edit.commit();
    }

    public final void setNuxFlag() {
        final PreferencesEditor edit = ((FbSharedPreferences) ServiceLocator.lookup(0, 34166, this.serviceLocator)).edit();
        // Removes only the tab badge expiration time key; no value is set.
        edit.remove(AvatarStickerPrefKeys.tabBadgeExpirationMs);
        edit.commit();
    }
}
