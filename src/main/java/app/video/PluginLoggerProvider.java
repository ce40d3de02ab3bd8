/*
 * Keeps the global logger in a final field. The constructor also calls the overrider getter and
 * keeps nothing from it.
 */
package app.video;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class PluginLoggerProvider {

    public final PluginPartLogger logger = PluginsConfig.getGlobalPluginPartInterfaceLogger();

    public PluginLoggerProvider() {
        PluginsConfig.getKillSwitchOverrider();
    }
}
