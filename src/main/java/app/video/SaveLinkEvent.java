/*
 * Menu item for saving a link; it is always visible, and its saveable flag is supplied by the
 * caller.
 */
package app.video;

public final class SaveLinkEvent extends ContextMenuItem {

    public boolean saveable;

    public SaveLinkEvent(boolean z) {
        super("SAVE_LINK");
        this.visible = true;
        this.saveable = z;
    }
}
