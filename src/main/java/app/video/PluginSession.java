package app.video;

import java.util.List;

/**
 * One composer's plugins and the state they share; PluginDispatcher hands events to them.
 */
public final class PluginSession {
    public final List<ComposerPlugin> plugins;
    public final PluginState2 state = new PluginState2();

    public PluginSession(List<ComposerPlugin> plugins) {
        this.plugins = plugins;
    }
}
