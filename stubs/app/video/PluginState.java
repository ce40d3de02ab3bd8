package app.video;

/* Stand-in for the video engine's plugin host state (outside code): what a player hands its plugins. */
public class PluginState {
}
