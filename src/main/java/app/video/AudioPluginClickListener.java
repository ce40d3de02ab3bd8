/*
 * Click handler for the play icon; it updates and pins the ChromePlugin held by the plugin's weak
 * reference.
 */
package app.video;

import android.view.View;

import java.lang.ref.WeakReference;

public final class AudioPluginClickListener implements View.OnClickListener {
    public final AudioControlsPlugin plugin;

    public AudioPluginClickListener(AudioControlsPlugin audioPlugin) {
        this.plugin = audioPlugin;
    }

    @Override
    public final void onClick(View view) {
        WeakReference ref = this.plugin.viewRef;
        // Does nothing when no reference is set or its referent has been collected.
        if (ref != null && ref.get() != null) {
            ChromePlugin state = (ChromePlugin) this.plugin.viewRef.get();
            // Updates the chrome with true, then marks it pinned.
            ChromePlugin.update(state, true);
            state.pinned = true;
        }
    }
}
