package app.video;

/**
 * Sends a composer event to every plugin of the session, in their order.
 */
public final class PluginDispatcher {
    private PluginDispatcher() {
    }

    public static void dispatch(PluginSession session, PluginEvent event) {
        for (ComposerPlugin plugin : session.plugins) {
            plugin.handleEvent(session, event, session.state);
        }
    }
}
