/*
 * Closes the floating navigation menu for a QuicksilverActivity: dismissMenu resets the window's
 * soft input mode, tells the activity's sheet listener that the FLOATING_NAV component closed, and
 * logs "floating_nav_menu_dismissed".
 */
package app.video;

import com.facebook.quicksilver.QuicksilverActivity;

public final class FloatingMenuController {
    public final QuicksilverActivity activity;

    public FloatingMenuController(final QuicksilverActivity quicksilverActivity) {
        this.activity = quicksilverActivity;
    }

    public final void dismissMenu() {
        this.activity.getWindow().setSoftInputMode(3);
        SheetEventListener sheetEventListener = this.activity.eventListener;
        // The sheet listener is optional, and the log entry below is written even when it is null.
        if (sheetEventListener != null) {
            sheetEventListener.onMenuDismissed(ComponentType.FLOATING_NAV);
        }
        ((EventLogger) ServiceLocator.getService(1, 49167, this.activity.serviceContext)).A09("floating_nav_menu_dismissed");
    }
}
