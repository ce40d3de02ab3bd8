/*
 * Holds a fixed ShareAsMessageComposerFragment reference for code that needs it.
 */
package app.video;

public final class PickerControllerHolder {
    public final ShareAsMessageComposerFragment controller;
    public PickerControllerHolder(ShareAsMessageComposerFragment controller) {
        this.controller = controller;
    }
}
