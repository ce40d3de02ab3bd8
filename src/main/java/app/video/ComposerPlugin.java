package app.video;

/**
 * A composer plugin: it takes each event dispatched in its session, with the session's state,
 * and is told when its session ends.
 */
public interface ComposerPlugin {
    void handleEvent(PluginSession session, PluginEvent event, ComposerPluginState state);

    /** Nothing to release unless the plugin holds something for its session. */
    default void onSessionEnd(PluginSession session) {
    }
}
