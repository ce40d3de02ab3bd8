/*
 * Holds a fixed reference to a ShareAsMessageComposerFragment for code that needs it.
 */
package app.video;

public final class AdapterHolder {
    public final ShareAsMessageComposerFragment controller;
    public AdapterHolder(ShareAsMessageComposerFragment controller) {
        this.controller = controller;
    }
}
