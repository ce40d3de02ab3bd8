package app.video;

/**
 * Whether avatar stickers are on: they are once the user has an avatar.
 */
public final class AvatarStickerSettings {
    private final AvatarStickerNuxReader reader;

    public AvatarStickerSettings(InjectorContext context) {
        this.reader = new AvatarStickerNuxReader(context);
    }

    public boolean isEnabled() {
        return reader.hasAvatar();
    }
}
