package app.video;

import java.util.List;

/**
 * One composer's plugins and the state they share; PluginDispatcher hands events to them.
 */
public final class PluginSession {
    public final List<ComposerPlugin> plugins;
    public final ComposerPluginState state = new ComposerPluginState();

    public PluginSession(List<ComposerPlugin> plugins) {
        this.plugins = plugins;
    }
}
