package app.video;

/**
 * Keeps one controller reference, fixed at construction.
 */
public final class PickerControllerHolder2 {
    public final ShareAsMessageComposerFragment controller;
    public PickerControllerHolder2(ShareAsMessageComposerFragment controller) {
        this.controller = controller;
    }
}
