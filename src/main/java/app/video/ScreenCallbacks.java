package app.video;

/**
 * Ties screen callbacks to the finish fragment they were made for.
 */
public final class ScreenCallbacks {
    public final FbAvatarEditorFinishFragment fragment;

    public ScreenCallbacks(FbAvatarEditorFinishFragment fragment) {
        this.fragment = fragment;
    }
}
