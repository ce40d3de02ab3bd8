/*
 * A Runnable bound to a HotLikePlugin. Its run method has an empty body, so running it does
 * nothing.
 */
package app.video;

public final class HotLikePluginListener implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.youth.composer2.plugin.hotlike.HotLikePlugin$1";

    public final HotLikePlugin plugin;

    public HotLikePluginListener(HotLikePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
    }
}
