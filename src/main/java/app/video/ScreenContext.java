package app.video;

/**
 * Gives the click listeners a shared reference to the finish fragment they act on.
 */
public final class ScreenContext {
    public final AvatarEditorFinishFragment fragment;

    public ScreenContext(AvatarEditorFinishFragment fragment) {
        this.fragment = fragment;
    }
}
