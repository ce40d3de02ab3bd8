/*
 * Building one calls the global logger getter and the overrider getter and keeps neither result.
 */
package app.video;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class PluginConfigLoader {

    public PluginConfigLoader() {
        PluginsConfig.getGlobalPluginPartInterfaceLogger();
        PluginsConfig.getKillSwitchOverrider();
    }
}
