/*
 * Switches the controls plugin into its loading state if the player is still buffering when this
 * runs.
 */
package app.video;

public final class VideoLoadingRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.media.plugins.VideoControlsPlugin$1";
    public final VideoControlsPlugin plugin;

    public VideoLoadingRunnable(VideoControlsPlugin videoControlsPlugin) {
        this.plugin = videoControlsPlugin;
    }

    @Override
    public final void run() {
        // The check happens at run time, so if buffering ended before this ran, nothing changes.
        if (((RichDocumentVideoPlayer) ((RichMediaPlugin) this.plugin).getPlayer()).getPlaybackState() == PlaybackState.BUFFERING) {
            this.plugin.setControlsState(ControlsState.SYSTEM_LOADING);
            ControlFlags flags = this.plugin.controlsView.controlFlags;
            // Controls are hidden through the flags object when one exists. With null flags, only
            // the controls state changes.
            if (flags != null) {
                flags.controlsVisible = false;
            }
        }
    }
}
