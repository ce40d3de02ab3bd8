package app.video;

import java.util.List;

/**
 * One composer's plugins and the state they share; PluginDispatcher hands events to them.
 */
public final class PluginSession {
    public final List<Plugin2> plugins;
    public final PluginState2 state = new PluginState2();

    public PluginSession(List<Plugin2> plugins) {
        this.plugins = plugins;
    }
}
