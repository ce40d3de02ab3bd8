/*
 * Handler registered by AudioControlsPlugin that only keeps a reference back to that plugin.
 */
package app.video;

public final class AudioControlsPluginBinding extends DualFlagBase {
    public final AudioControlsPlugin plugin;

    public AudioControlsPluginBinding(AudioControlsPlugin audioControlsPlugin) {
        this.plugin = audioControlsPlugin;
    }
}
