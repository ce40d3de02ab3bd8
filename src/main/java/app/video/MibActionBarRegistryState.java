/*
 * Bundles the Android and Litho contexts, the plugin part logger and kill-switch overrider taken
 * from PluginsConfig, and two fields that the constructor leaves unset.
 */
package app.video;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;
import com.facebook.litho.ComponentContext;

/**
 * Holds both contexts plus the global logger and overrider. initialized starts false and
 * implementationState starts null.
 */
public final class MibActionBarRegistryState {
    public final ComponentContext componentContext;
    public final Context context;
    public boolean initialized;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ScopedProvider provider;
    public final KillSwitchOverrider killSwitchOverrider;
    public final PluginPartLogger logger;

    public Object implementationState;

    public MibActionBarRegistryState(Context context, ComponentContext componentContext) {
        this.initialized = false;
        // The logger and the overrider are both fetched from PluginsConfig when this object is
        // built.
        this.logger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
        this.killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
        this.componentContext = componentContext;
        this.context = context;
    }
}
