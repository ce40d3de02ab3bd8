package app.video;

/**
 * What a thread view's profile menu actions share: the view's services and its listener, told
 * which screen an action opened.
 */
public final class ProfileMenuContext {
    public final InjectorLike injector;
    public final ProfileMenuListener callback;

    public ProfileMenuContext(InjectorLike injector, ProfileMenuListener callback) {
        this.injector = injector;
        this.callback = callback;
    }
}
