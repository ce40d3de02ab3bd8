/*
 * Bundles an AvatarIntentLauncher and an AvatarLogger built from one injector context;
 * CreateButtonClickListener launches through this launcher.
 */
package app.video;

public final class StickerNavigator {
    public final AvatarIntentLauncher avatarIntentLauncher;
    public final AvatarLogger avatarLogger;

    public StickerNavigator(InjectorContext injectorContext) {
        this.avatarIntentLauncher = new AvatarIntentLauncher(injectorContext);
        this.avatarLogger = AvatarLogger.getInstance(injectorContext);
    }
}
