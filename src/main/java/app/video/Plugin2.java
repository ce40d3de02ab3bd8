package app.video;

/**
 * A composer plugin: it takes each event dispatched in its session, with the session's state.
 */
public interface Plugin2 {
    void handleEvent(PluginSession session, PluginEvent event, PluginState2 state);
}
