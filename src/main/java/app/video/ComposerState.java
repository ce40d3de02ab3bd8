/*
 * Holds the per-registry need state, which stays null until the first check, together with an
 * overrider that may be null and the global logger.
 */
package app.video;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class ComposerState {

    public Object implementationState;
    public final KillSwitchOverrider killSwitchOverrider;
    public final PluginPartLogger logger = PluginsConfig.getGlobalPluginPartInterfaceLogger();

    public ComposerState() {
        this.implementationState = null;
        this.killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
    }
}
