package app.video;

/**
 * Gives the click listeners the finish fragment whose provider and screens they use.
 */
public final class ScreenContext {
    public final FbAvatarEditorFinishFragment fragment;

    public ScreenContext(FbAvatarEditorFinishFragment fragment) {
        this.fragment = fragment;
    }
}
