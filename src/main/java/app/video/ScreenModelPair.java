package app.video;

/**
 * Pairs an EditorConfigManager with the ScreenCallbacks for one screen, as two final references
 * that cannot be swapped out.
 */
public final class ScreenModelPair {
    public final EditorConfigManager model;
    public final ScreenCallbacks controller;

    public ScreenModelPair(EditorConfigManager model, ScreenCallbacks controller) {
        this.model = model;
        this.controller = controller;
    }
}
