/*
 * Forwards spring progress to the controls plugin's seek display and sets the play button's icon
 * state when the spring ends. seekTarget and seeking must be set before the end arrives, or their
 * current values, possibly null, are applied.
 */
package app.video;

public final class SeekAnimationListener extends SpringListenerAdapter {
    public PlayIconState seekTarget;
    public boolean seeking;
    public final VideoControlsPlugin plugin;

    public SeekAnimationListener(final VideoControlsPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final void onEnd(final AnimationFrame animationFrame) {
        super.onEnd(animationFrame);
        plugin.playButton.setIconState(this.seekTarget, this.seeking);
    }

    @Override
    public final void onUpdate(final AnimationFrame animationFrame) {
        VideoControlsPlugin.applySeekProgress(plugin, (float)animationFrame.getCurrentValue());
    }
}
