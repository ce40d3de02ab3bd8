/*
 * Builds the avatar-sticker preference keys once, in a static initializer, by extending a shared
 * root namespace with "airbender/" and then a per-setting suffix. Code elsewhere reads and removes
 * values through these fields.
 */
package app.video;

public final class AvatarStickerPrefKeys {
    private static final ConfigKey airbenderRoot;
    public static final ConfigKey hasAvatar;
    public static final ConfigKey hasSavedUnusedStickers;
    public static final ConfigKey nuxCompletedByUser;
    public static final ConfigKey tabBadgeExpirationMs;

    static {
        // Must be built first, because every key below extends this root.
        airbenderRoot = (ConfigKey)((ConfigNamespace) ConfigStore.ROOT).extend("airbender/");
        nuxCompletedByUser = (ConfigKey)AvatarStickerPrefKeys.airbenderRoot.extend("nux_completed_by_user");
        hasAvatar = (ConfigKey)AvatarStickerPrefKeys.airbenderRoot.extend("user_has_avatar");
        hasSavedUnusedStickers = (ConfigKey)AvatarStickerPrefKeys.airbenderRoot.extend("user_has_saved_but_never_used_avatar_stickers");
        tabBadgeExpirationMs = (ConfigKey)AvatarStickerPrefKeys.airbenderRoot.extend("sticker_tab_badge_expiration_time_in_millis");
        AvatarStickerPrefKeys.airbenderRoot.extend("user_has_entered_editor");
    }
}
