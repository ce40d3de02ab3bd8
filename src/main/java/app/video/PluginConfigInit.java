/*
 * Building one calls the global logger getter and the overrider getter and keeps neither result.
 */
package app.video;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class PluginConfigInit {

    public PluginConfigInit() {
        PluginsConfig.getGlobalPluginPartInterfaceLogger();
        PluginsConfig.getKillSwitchOverrider();
    }
}
