package app.video;

/**
 * The composer's hot-like plugin (HotLikePluginListener holds it).
 */
public class HotLikePlugin {
}
