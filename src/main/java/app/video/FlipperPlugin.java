/*
 * Holds the global plugin part logger, read from the plugin configuration when each instance is
 * constructed.
 */
package app.video;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class FlipperPlugin {
    public final PluginPartLogger pluginLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();

    public FlipperPlugin() {
        PluginsConfig.getKillSwitchOverrider();
    }
}
