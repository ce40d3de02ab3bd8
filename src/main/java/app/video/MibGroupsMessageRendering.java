/*
 * Decides, once per instance, whether the group message-rendering implementation is enabled, and
 * reports the check through the global plugin logger. isEnabled consults the kill-switch overrider
 * first, then the process-wide FlagCacheV value. If that value is still unset, it stores true
 * there. The outcome is memoized as one of two InterfaceSpecFactory sentinels, compared by
 * identity.
 */
package app.video;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class MibGroupsMessageRendering {
    public final PluginPartLogger logger;
    /**
     * This is null until the first isEnabled call and then holds firstLock or secondLock. Nothing
     * shown resets it.
     */
    private Object cachedResult;
    private final KillSwitchOverrider killSwitchOverrider;

    public MibGroupsMessageRendering() {
        this.logger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
        this.killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
    }

    /**
     * Returns false only when the cached sentinel is secondLock, and true otherwise. The start/end
     * logging pair runs only on the first call for an instance.
     */
    public static boolean isEnabled(MibGroupsMessageRendering self) {
        Object cached = self.cachedResult;
        boolean enabled = true;

        if (cached == null) {
            int requestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
            PluginPartLogger logger = self.logger;
            logger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.implementations.groupschatroommessagerendering.GroupsChatRoomMessageRendering",
                    "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec", requestId);

            Exception error = null;
            try {
                KillSwitchOverrider overrider = self.killSwitchOverrider;
                // A non-null override answer takes precedence. If PluginsConfig supplies no
                // overrider, this step is skipped rather than failing.
                Boolean override = overrider == null ? null : overrider.isNeeded("com.facebook.messaginginblue.threadview.features.rendering.plugins.groups.GroupsKillSwitch");

                boolean killEnabled;
                if (override != null) {
                    killEnabled = override;
                } else {
                    Boolean cached2 = FlagCacheV.cachedValue;
                    if (cached2 != null) {
                        killEnabled = cached2;
                    } else {
                        if (cached2 == null) {
                            logger.killSwitchStart("");
                            Exception innerError = null;
                            try {
                                // FlagCacheV.cachedValue is static, so once it holds true, later
                                // instances without an override read it directly and skip the
                                // killSwitchStart/End logging.
                                cached2 = FlagCacheV.cachedValue = true;
                            } catch (Exception t2) {
                                innerError = t2;
                                throw t2;
                            } finally {
                                logger.killSwitchEnd("", FlagCacheV.cachedValue, innerError);
                            }
                        }
                        killEnabled = FlagCacheV.cachedValue;
                    }
                }

                if (killEnabled) {
                    self.cachedResult = InterfaceSpecFactory.firstLock;
                } else {
                    self.cachedResult = InterfaceSpecFactory.secondLock;
                }
            } catch (Exception t) {
                error = t;
                // A failure is cached as disabled before the rethrow. The first call throws, and
                // later calls on the same instance return false.
                self.cachedResult = InterfaceSpecFactory.secondLock;
                throw t;
            } finally {
                logger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.implementations.groupschatroommessagerendering.GroupsChatRoomMessageRendering",
                        "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                        self.cachedResult != InterfaceSpecFactory.secondLock, error, requestId);
            }
        }

        if (self.cachedResult == InterfaceSpecFactory.secondLock) {
            enabled = false;
        }
        return enabled;
    }
}
