package app.video;

/**
 * Holds a reference to the finish fragment so callbacks can reach it.
 */
public final class ScreenCallbacks {
    public final AvatarEditorFinishFragment fragment;

    public ScreenCallbacks(AvatarEditorFinishFragment fragment) {
        this.fragment = fragment;
    }
}
