/*
 * Runnable that, when run, hides the controller's controls and passes SYSTEM_AUTOHIDE_CONTROLS as
 * the reason for the hide.
 */
package app.video;

public final class AutoHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.media.plugins.VideoControlsPlugin$AutoHideRunnable";
    public final VideoController controller;

    public AutoHideRunnable(VideoController videoController) {
        this.controller = videoController;
    }

    @Override
    public final void run() {
        this.controller.hideControls(AutoplayReason.SYSTEM_AUTOHIDE_CONTROLS);
    }
}
