/*
 * Reports that the floating menu dialog appeared. On show it notifies the controller's activity
 * sheet listener with FLOATING_NAV and logs "floating_nav_shown" through the service looked up
 * from the activity's service context.
 */
package app.video;

import android.content.DialogInterface;

public final class FloatingMenuShowListener implements DialogInterface.OnShowListener {
    public final FloatingMenuDialog host;

    public FloatingMenuShowListener(final FloatingMenuDialog host) {
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(final DialogInterface dialogInterface) {
        FloatingMenuController floatingMenuController = this.host.controller;
        // Both the notification and the log reach the activity through the controller, so a dialog
        // without a controller reports nothing.
        if (floatingMenuController != null) {
            SheetEventListener sheetEventListener = floatingMenuController.activity.eventListener;
            if (sheetEventListener != null) {
                sheetEventListener.onMenuShown(ComponentType.FLOATING_NAV);
            }
            ((EventLogger) ServiceLocator.getService(1, 49167, floatingMenuController.activity.serviceContext)).A09("floating_nav_shown");
        }
    }
}
