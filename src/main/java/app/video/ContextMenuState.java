/*
 * Lazily decides, once per instance, whether the default and the group chat context menu
 * implementations are needed, and lazily builds a scoped feature provider from the Android
 * context. Each check consults the kill-switch overrider first, then a static per-switch cache,
 * filling that cache with true when both are empty. It stores the outcome as firstLock or
 * secondLock so later calls skip the lookup. Each check is bracketed by start and end logger
 * events sharing one request id from InterfaceSpecFactory.requestCounter. ensureInitialized is
 * separate from the checks and must run before featureHolder is read.
 */
package app.video;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;
import com.facebook.litho.ComponentContext;

public final class ContextMenuState {
    public final ComponentContext appContext;
    /**
     * Null until isDefaultMenuNeeded first runs, then firstLock (needed) or secondLock (not
     * needed); any value other than secondLock reads as needed.
     */
    private Object defaultMenuNeeded;
    private final Context context;
    /**
     * Same three-state memo as defaultMenuNeeded, filled by isGroupChatMenuNeeded.
     */
    private Object groupChatMenuNeeded;
    /**
     * Null until ensureInitialized builds it from the context's ServiceLocator.
     */
    public ScopedProvider featureHolder;
    public final PluginPartLogger pluginLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
    /**
     * May be null; the checks then fall straight through to the static caches.
     */
    private final KillSwitchOverrider killSwitchProvider = PluginsConfig.getKillSwitchOverrider();
    private boolean initialized = false;
    public final ContextMenuParams menuParams;

    public ContextMenuState(Context context, ComponentContext componentContext, ContextMenuParams contextMenuParams) {
        this.appContext = componentContext;
        this.menuParams = contextMenuParams;
        this.context = context;
    }

    /**
     * Builds featureHolder at most once per instance; holding the instance's monitor keeps two
     * threads from both building it.
     */
    public static void ensureInitialized(ContextMenuState instance) {
        synchronized (instance) {
            if (!instance.initialized) {
                Context ctx = instance.context;
                // A null context fails here on every call, because initialized stays false and the
                // next call repeats the check.
                if (ctx == null) {
                    throw new NullPointerException("If you use @PluginInjectProp, you must put a non-null context in MibContextMenuInterface.create() as the second parameter");
                }
                ServiceLocator loc = ServiceLocator.get(ctx);
                instance.featureHolder = new ScopedProvider(9, loc);
                // Set only after the provider exists, so an exception from ServiceLocator.get
                // leaves the instance uninitialized and the next call tries again.
                instance.initialized = true;
            }
        }
    }

    /**
     * Returns whether the default context menu implementation is needed, resolving and memoizing
     * the answer on the first call only.
     */
    public static boolean isDefaultMenuNeeded(ContextMenuState instance) {
        if (instance.defaultMenuNeeded == null) {
            // One id ties this resolution's isImplementationNeededStart and
            // isImplementationNeededEnd events together.
            int resultStartRequestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
            PluginPartLogger partLogger = instance.pluginLogger;
            partLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibdefaultcontextmenu.DefaultContextMenu", "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", resultStartRequestId);

            Exception ex = null;
            try {
                boolean expectedNeeded;
                KillSwitchOverrider overrider = instance.killSwitchProvider;
                Boolean killSwitchOverride;
                if (overrider == null) {
                    killSwitchOverride = null;
                } else {
                    killSwitchOverride = overrider.isNeeded("com.facebook.messaginginblue.threadview.features.killswitch.mibdefaultcontextmenu.DefaultContextMenuKillSwitch");
                }
                // A non-null override wins over the static cache; for example an override of false
                // stores secondLock, and the method returns false from then on.
                if (killSwitchOverride != null) {
                    expectedNeeded = killSwitchOverride.booleanValue();
                } else {
                    // This cache is static, so a value resolved by one instance is reused by every
                    // other ContextMenuState.
                    Boolean cachedKillSwitch = DefaultContextMenuKillSwitchCache.cachedValue;
                    if (cachedKillSwitch != null) {
                        expectedNeeded = cachedKillSwitch.booleanValue();
                    } else {
                        if (cachedKillSwitch == null) {
                            partLogger.killSwitchStart("");
                            Exception killSwitchException = null;
                            try {
                                // With no override and no cached value the switch resolves to
                                // true, bracketed by its own kill-switch start and end events.
                                DefaultContextMenuKillSwitchCache.cachedValue = true;
                            } catch (Exception ex2) {
                                killSwitchException = ex2;
                                throw ex2;
                            } finally {
                                partLogger.killSwitchEnd("", DefaultContextMenuKillSwitchCache.cachedValue, killSwitchException);
                            }
                        }
                        expectedNeeded = DefaultContextMenuKillSwitchCache.cachedValue.booleanValue();
                    }
                }
                if (expectedNeeded) {
                    instance.defaultMenuNeeded = InterfaceSpecFactory.firstLock;
                } else {
                    instance.defaultMenuNeeded = InterfaceSpecFactory.secondLock;
                }
            } catch (Exception ex3) {
                // A failure still records secondLock before rethrowing, so later calls return
                // false without trying again.
                ex = ex3;
                instance.defaultMenuNeeded = InterfaceSpecFactory.secondLock;
                throw ex3;
            } finally {
                // Runs on success and on failure; the needed flag logged is read back from the
                // memo, so a failure logs false.
                partLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibdefaultcontextmenu.DefaultContextMenu", "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", instance.defaultMenuNeeded != InterfaceSpecFactory.secondLock, ex, resultStartRequestId);
            }
        }
        // Only secondLock yields false; firstLock yields true.
        return instance.defaultMenuNeeded == InterfaceSpecFactory.secondLock ? false : true;
    }

    /**
     * Mirrors isDefaultMenuNeeded step by step, but reads the group chat room kill switch, caches
     * into GroupChatKillSwitchCache and memoizes into groupChatMenuNeeded.
     */
    public static boolean isGroupChatMenuNeeded(ContextMenuState instance) {
        if (instance.groupChatMenuNeeded == null) {
            int selectorStartRequestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
            PluginPartLogger partLogger = instance.pluginLogger;
            partLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibgroupchatroomcontextmenu.MibGroupChatRoomContextMenu", "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", selectorStartRequestId);

            Exception ex = null;
            try {
                boolean expectedNeeded;
                KillSwitchOverrider overrider = instance.killSwitchProvider;
                Boolean killSwitchOverride;
                if (overrider == null) {
                    killSwitchOverride = null;
                } else {
                    killSwitchOverride = overrider.isNeeded("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.groupchatroom.GroupchatroomKillSwitch");
                }
                if (killSwitchOverride != null) {
                    expectedNeeded = killSwitchOverride.booleanValue();
                } else {
                    Boolean cachedKillSwitch = GroupChatKillSwitchCache.cachedValue;
                    if (cachedKillSwitch != null) {
                        expectedNeeded = cachedKillSwitch.booleanValue();
                    } else {
                        if (cachedKillSwitch == null) {
                            partLogger.killSwitchStart("");
                            Exception killSwitchException = null;
                            try {
                                // Resolves to true when neither an override nor a cached value
                                // exists, as in the default menu check.
                                GroupChatKillSwitchCache.cachedValue = true;
                            } catch (Exception ex2) {
                                killSwitchException = ex2;
                                throw ex2;
                            } finally {
                                partLogger.killSwitchEnd("", GroupChatKillSwitchCache.cachedValue, killSwitchException);
                            }
                        }
                        expectedNeeded = GroupChatKillSwitchCache.cachedValue.booleanValue();
                    }
                }
                if (expectedNeeded) {
                    instance.groupChatMenuNeeded = InterfaceSpecFactory.firstLock;
                } else {
                    instance.groupChatMenuNeeded = InterfaceSpecFactory.secondLock;
                }
            } catch (Exception ex3) {
                ex = ex3;
                // A failure again pins the memo to secondLock before rethrowing.
                instance.groupChatMenuNeeded = InterfaceSpecFactory.secondLock;
                throw ex3;
            } finally {
                partLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.contextmenu.plugins.implementations.mibgroupchatroomcontextmenu.MibGroupChatRoomContextMenu", "com.facebook.messaginginblue.threadview.features.contextmenu.plugins.interfaces.render.MibContextMenuInterfaceSpec", instance.groupChatMenuNeeded != InterfaceSpecFactory.secondLock, ex, selectorStartRequestId);
            }
        }
        return instance.groupChatMenuNeeded == InterfaceSpecFactory.secondLock ? false : true;
    }
}
