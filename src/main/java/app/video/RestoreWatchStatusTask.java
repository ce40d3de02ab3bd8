/*
 * Rolls the banner and popup back to the controller's lastWatchStatus after a failed update;
 * onHandleIntent runs it on the main looper.
 */
package app.video;

public final class RestoreWatchStatusTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.events.EventConsiderationController$1";
    public final EventConsiderationController controller;

    public RestoreWatchStatusTask(EventConsiderationController eventConsiderationController) {
        this.controller = eventConsiderationController;
    }

    @Override
    public final void run() {
        // Order matters: the popup entries are swapped using watchStatus before applyWatchStatus
        // overwrites it with lastWatchStatus.
        EventConsiderationController.updatePopupOptions(this.controller, this.controller.watchStatus, true);
        EventConsiderationController.updatePopupOptions(this.controller, this.controller.lastWatchStatus, false);
        EventConsiderationController.applyWatchStatus(this.controller, this.controller.lastWatchStatus);
    }
}
