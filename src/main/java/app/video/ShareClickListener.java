/*
 * Asks the toolbar to show a list of menu items captured at construction; the list is held by
 * reference, so later changes to it appear on the next tap.
 */
package app.video;

import android.view.View;

import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {
    public final BrowserToolbar owner;
    public final ArrayList items;

    public ShareClickListener(BrowserToolbar browserToolbar, ArrayList arrayList) {
        this.owner = browserToolbar;
        this.items = arrayList;
    }

    @Override
    public final void onClick(View view) {
        this.owner.showMenuItems(this.items);
    }
}
