/*
 * Binds one menu item at construction; each tap passes that same item to the owner's onItemClick,
 * whichever view was clicked.
 */
package app.video;

import android.view.View;

public final class ContextMenuItemClickListener implements View.OnClickListener {
    public final ContextMenuActions owner;
    public final ContextMenuItem item;

    public ContextMenuItemClickListener(ContextMenuActions contextMenuActions, ContextMenuItem contextMenuItem) {
        this.owner = contextMenuActions;
        this.item = contextMenuItem;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onItemClick(this.item);
    }
}
