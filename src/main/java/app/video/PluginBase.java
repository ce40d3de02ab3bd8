package app.video;

import android.view.View;

/**
 * A plugin of a media player: it works on the views of the player host it belongs to.
 */
public class PluginBase {
    public final View hostView;

    public PluginBase(PlayerHost host) {
        this.hostView = host;
    }
}
