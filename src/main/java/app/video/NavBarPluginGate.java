/*
 * Decides, once per gate instance, whether each of three navigation-bar plugin implementations is
 * needed, and keeps the answer in a per-plugin state field. A check does real work only while its
 * field is null: it takes a request id from a shared counter, logs a start event, asks the
 * kill-switch overrider and then a static cached status, stores firstLock or secondLock, and logs
 * an end event with the outcome and any exception. Only the chat preview check also reads a
 * gatekeeper, through the provider that ensureProvider builds, so ensureProvider has to run before
 * that check.
 */
package app.video;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class NavBarPluginGate {

    private final Context context;
    /**
     * Guards ensureProvider so provider is built at most once; it is read and written only while
     * holding the gate's own monitor.
     */
    private boolean initialized;

    // Resolved lazily: firstLock marks the plugin as needed, secondLock as not needed.
    private Object chatPreviewState;
    /**
     * Uses the same null, firstLock or secondLock scheme as chatPreviewState, with one field per
     * plugin so each plugin is resolved and logged on its own.
     */
    private Object pageChatPreviewState;
    private Object groupsChatRoomState;
    public final PluginPartLogger pluginLogger;
    public final KillSwitchOverrider killSwitchOverrider;
    public ScopedProvider provider;
    public Object sharedFlag;
    public Object sharedState;

    /**
     * A null context is accepted here; it only fails later, when ensureProvider first tries to
     * build the provider.
     */
    public NavBarPluginGate(Context context) {
        this.initialized = false;
        this.pluginLogger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
        this.killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
        this.context = context;
    }

    public static void ensureProvider(NavBarPluginGate navBarPluginGate) {
        // Locks on the gate itself so concurrent callers build one provider; once initialized is
        // true, every later call returns without doing anything.
        synchronized (navBarPluginGate) {
            if (!navBarPluginGate.initialized) {
                if (navBarPluginGate.context != null) {
                    ServiceLocator locator = ServiceLocator.get(navBarPluginGate.context);
                    navBarPluginGate.provider = new ScopedProvider(8, locator);
                    navBarPluginGate.initialized = true;
                } else {
                    throw new NullPointerException(
                            "If you use @PluginInjectProp, you must put a non-null context in MibNavigationBarInterface.create() as the second parameter");
                }
            }
        }
    }

    /**
     * Example: no overrider, cached status null, isKillSwitchEnabled returns true and the
     * gatekeeper is enabled, so the state becomes firstLock and the method returns true; any later
     * call skips straight to the final comparison.
     */
    public static boolean isChatPreviewNeeded(NavBarPluginGate navBarPluginGate) {
        Boolean mayBeEnabled;
        if (navBarPluginGate.chatPreviewState == null) {
            // The same request id goes to the start and end log events so the two can be paired.
            int getAndIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
            PluginPartLogger logger = navBarPluginGate.pluginLogger;
            logger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.chatpreview.ChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", getAndIncrement);
            Exception exception = null;
            try {
                KillSwitchOverrider killSwitchOverrider = navBarPluginGate.killSwitchOverrider;
                if (killSwitchOverrider == null) {
                    mayBeEnabled = null;
                } else {
                    mayBeEnabled = killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.banner.plugins.chatpreview.ChatPreviewKillSwitch");
                }
                boolean killSwitchEnabled;
                // An override of true or false always wins; only a null answer, or a missing
                // overrider, falls back to the static cache.
                if (mayBeEnabled != null) {
                    killSwitchEnabled = mayBeEnabled;
                } else {
                    Boolean cachedStatus = ChatPreviewKillSwitchCache.cachedStatus;
                    // A cached status is used when present; otherwise isKillSwitchEnabled computes
                    // the value, with the logger passed in.
                    killSwitchEnabled = cachedStatus != null ? cachedStatus.booleanValue() : ChatPreviewKillSwitchCache.isKillSwitchEnabled(logger);
                }
                // Both conditions must hold, and the && short-circuits, so the gatekeeper lookup
                // through provider happens only when the kill switch is on.
                if (killSwitchEnabled
                        && ((GatekeeperStore3) ServiceLocator.getService(7, 9875, navBarPluginGate.provider)).isEnabled(287054145461106L)) {
                    navBarPluginGate.chatPreviewState = InterfaceSpecFactory.firstLock;
                } else {
                    navBarPluginGate.chatPreviewState = InterfaceSpecFactory.secondLock;
                }
            } catch (Exception e) {
                exception = e;
                // The state is set to secondLock before rethrowing, so the finally log reports not
                // needed and later calls return false without retrying.
                navBarPluginGate.chatPreviewState = InterfaceSpecFactory.secondLock;
                throw e;
            } finally {
                // Runs on success and failure alike; the needed flag is derived from the state
                // just stored.
                navBarPluginGate.pluginLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.chatpreview.ChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", navBarPluginGate.chatPreviewState != InterfaceSpecFactory.secondLock, exception, getAndIncrement);
            }
        }
        return navBarPluginGate.chatPreviewState != InterfaceSpecFactory.secondLock;
    }

    /**
     * Follows the chat preview flow, but it reads the default kill switch and its own cache, and
     * it consults no gatekeeper, so it does not depend on provider.
     */
    public static boolean isPageChatPreviewNeeded(NavBarPluginGate navBarPluginGate) {
        Boolean mayBeEnabled;
        if (navBarPluginGate.pageChatPreviewState == null) {
            int getAndIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
            PluginPartLogger logger = navBarPluginGate.pluginLogger;
            logger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.pagechatpreview.PageChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", getAndIncrement);
            Exception exception = null;
            try {
                KillSwitchOverrider killSwitchOverrider = navBarPluginGate.killSwitchOverrider;
                if (killSwitchOverrider == null) {
                    mayBeEnabled = null;
                } else {
                    mayBeEnabled = killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.defaultplugin.DefaultKillSwitch");
                }
                boolean killSwitchEnabled;
                if (mayBeEnabled != null) {
                    killSwitchEnabled = mayBeEnabled;
                } else {
                    Boolean cachedStatus = KillSwitchCacheCopy.cachedStatus;
                    killSwitchEnabled = cachedStatus != null ? cachedStatus.booleanValue() : KillSwitchCacheCopy.isKillSwitchEnabled(logger);
                }
                // The kill switch alone decides the result here.
                if (killSwitchEnabled) {
                    navBarPluginGate.pageChatPreviewState = InterfaceSpecFactory.firstLock;
                } else {
                    navBarPluginGate.pageChatPreviewState = InterfaceSpecFactory.secondLock;
                }
            } catch (Exception e) {
                exception = e;
                navBarPluginGate.pageChatPreviewState = InterfaceSpecFactory.secondLock;
                throw e;
            } finally {
                // Uses the local logger, which is the same final pluginLogger the start event went
                // to.
                logger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.pagechatpreview.PageChatPreviewNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", navBarPluginGate.pageChatPreviewState != InterfaceSpecFactory.secondLock, exception, getAndIncrement);
            }
        }
        return navBarPluginGate.pageChatPreviewState != InterfaceSpecFactory.secondLock;
    }

    /**
     * Differs from the other checks in that a missing cached status is resolved inline and logged
     * as its own kill-switch event.
     */
    public static boolean isGroupsChatRoomNeeded(NavBarPluginGate navBarPluginGate) {
        if (navBarPluginGate.groupsChatRoomState == null) {
            int getAndIncrement = InterfaceSpecFactory.requestCounter.getAndIncrement();
            PluginPartLogger logger = navBarPluginGate.pluginLogger;
            logger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.groupschatroomnavigationbar.GroupsChatRoomNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", getAndIncrement);
            Exception exception = null;
            try {
                KillSwitchOverrider killSwitchOverrider = navBarPluginGate.killSwitchOverrider;
                Boolean bool = killSwitchOverrider == null ? null : killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.groups.GroupsKillSwitch");
                boolean killSwitchEnabled;
                if (bool != null) {
                    killSwitchEnabled = bool;
                } else if (GroupsKillSwitch.cachedStatus != null) {
                    killSwitchEnabled = GroupsKillSwitch.cachedStatus;
                } else {
                    // First lookup: the groups kill switch resolves to enabled and is cached.
                    logger.killSwitchStart("");
                    Exception killSwitchError = null;
                    try {
                        GroupsKillSwitch.cachedStatus = true;
                    } catch (Exception e) {
                        killSwitchError = e;
                        throw e;
                    } finally {
                        // Logs the kill-switch end event with the value just cached and any error,
                        // before the plugin decision itself is made.
                        logger.killSwitchEnd("", GroupsKillSwitch.cachedStatus, killSwitchError);
                    }
                    killSwitchEnabled = GroupsKillSwitch.cachedStatus;
                }
                // The plugin state mirrors the resolved kill switch value: true gives firstLock
                // and false gives secondLock.
                if (killSwitchEnabled) {
                    navBarPluginGate.groupsChatRoomState = InterfaceSpecFactory.firstLock;
                } else {
                    navBarPluginGate.groupsChatRoomState = InterfaceSpecFactory.secondLock;
                }
            } catch (Exception e) {
                exception = e;
                // As in the other checks, a failure leaves the state at secondLock, so this plugin
                // reads as not needed from then on.
                navBarPluginGate.groupsChatRoomState = InterfaceSpecFactory.secondLock;
                throw e;
            } finally {
                logger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.implementations.groupschatroomnavigationbar.GroupsChatRoomNavigationBar", "com.facebook.messaginginblue.threadview.features.navigationbar.plugins.interfaces.render.MibNavigationBarInterfaceSpec", navBarPluginGate.groupsChatRoomState != InterfaceSpecFactory.secondLock, exception, getAndIncrement);
            }
        }
        // True for any state except secondLock; the field is never null at this point because
        // every path above assigns it or throws.
        return navBarPluginGate.groupsChatRoomState != InterfaceSpecFactory.secondLock;
    }
}
