/*
 * Handles a tap on the delete menu item: it resolves a navigator and a Context from the
 * controller's provider, then navigates to DeleteMenuController.deleteAction.
 */
package app.video;

import android.content.Context;
import android.view.MenuItem;

public final class DeleteMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final DeleteMenuController controller;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ((ActivityNavigator) ServiceLocator.getInstance(6, 11155, this.controller.injector)).navigate((Context) ServiceLocator.getInstance(0, 41298, this.controller.injector), DeleteMenuController.deleteAction);
        // Returning true marks the click as handled.
        return true;
    }

    public DeleteMenuItemClickListener(DeleteMenuController controller) {
        this.controller = controller;
    }
}
