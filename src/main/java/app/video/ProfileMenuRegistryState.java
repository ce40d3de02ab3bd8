/*
 * Holds the mutable state ProfileMenuRegistry works on: the contexts, the lazily built feature
 * provider with its initialized flag, and the needed memo, null until resolved and then firstLock
 * or secondLock. The logger and override provider are fetched once at construction.
 */
package app.video;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;
import com.facebook.litho.ComponentContext;

public final class ProfileMenuRegistryState {
    public final ComponentContext appContext;
    public final Context context;
    public Object cachedNeeded;
    public ScopedProvider featureHolder;
    public boolean initialized;
    public final KillSwitchOverrider killSwitchProvider;
    public final PluginPartLogger pluginLogger;

    public ProfileMenuRegistryState(Context context, ComponentContext componentContext) {
        this.pluginLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
        this.killSwitchProvider = PluginsConfig.getKillSwitchOverrider();
        this.initialized = false;
        this.appContext = componentContext;
        this.context = context;
    }
}
