/*
 * Exposes two independent pieces of per-instance state for the group report-integrity plugin. One
 * is a scoped provider built lazily from the Context. The other is an enabled flag resolved once
 * and memoized. ensureProvider locks on the instance and creates the provider on first success.
 * isEnabled checks the kill-switch overrider first, then the static FlagCacheW value, storing true
 * there when unset. It caches the answer as an InterfaceSpecFactory sentinel compared by identity.
 * isEnabled does not call ensureProvider, so callers that need the provider must call it
 * themselves.
 */
package app.video;

import android.content.Context;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class MibIntegrityInterface {
    /**
     * This stays null until ensureProvider succeeds. It is public, so readers must make sure
     * ensureProvider has run first.
     */
    public ScopedProvider provider;
    public final PluginPartLogger logger;
    private Object cachedResult;
    private final Context context;
    private final KillSwitchOverrider killSwitchOverrider;
    /**
     * Guards one-time provider creation and is only read or written while holding the instance
     * lock in ensureProvider.
     */
    private boolean initialized;

    public MibIntegrityInterface(Context context) {
        this.logger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
        this.killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
        this.initialized = false;
        this.context = context;
    }

    /**
     * A null context throws NullPointerException on every call, because initialized stays false.
     * With a context, the provider is created once, and repeat calls return without touching the
     * locator.
     */
    public static void ensureProvider(MibIntegrityInterface instance) {
        synchronized (instance) {
            if (!instance.initialized) {
                Context ctx = instance.context;
                if (ctx == null) {
                    throw new NullPointerException("If you use @PluginInjectProp, you must put a non-null context in MibIntegrityInterface.create() as the second parameter");
                }
                ServiceLocator locator = ServiceLocator.get(ctx);
                instance.provider = new ScopedProvider(2, locator);
                instance.initialized = true;
            }
        }
    }

    /**
     * Returns false only when the memoized sentinel is secondLock. The first call logs the check,
     * and later calls return the cached answer with no logging.
     */
    public static boolean isEnabled(MibIntegrityInterface instance) {
        Object cached = instance.cachedResult;
        boolean enabled = true;

        if (cached == null) {
            int requestId = InterfaceSpecFactory.requestCounter.getAndIncrement();
            PluginPartLogger logger = instance.logger;
            logger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB",
                    "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec", requestId);

            Exception error = null;
            try {
                KillSwitchOverrider overrider = instance.killSwitchOverrider;
                // A non-null override wins. A null overrider or a null answer falls through to the
                // static cache.
                Boolean overrideValue = overrider == null ? null : overrider.isNeeded("com.facebook.messaginginblue.threadview.features.report.plugins.groupchatroom.GroupchatroomKillSwitch");

                boolean killEnabled;
                if (overrideValue != null) {
                    killEnabled = overrideValue;
                } else {
                    Boolean cached2 = FlagCacheW.cachedValue;
                    if (cached2 != null) {
                        killEnabled = cached2;
                    } else {
                        if (cached2 == null) {
                            logger.killSwitchStart("");
                            Exception innerError = null;
                            try {
                                // FlagCacheW.cachedValue is process-wide, so the
                                // killSwitchStart/End logging happens only while it is still null.
                                // After that, every instance reads true from it unless overridden.
                                cached2 = FlagCacheW.cachedValue = true;
                            } catch (Exception t2) {
                                innerError = t2;
                                throw t2;
                            } finally {
                                logger.killSwitchEnd("", FlagCacheW.cachedValue, innerError);
                            }
                        }
                        killEnabled = FlagCacheW.cachedValue;
                    }
                }

                if (killEnabled) {
                    instance.cachedResult = InterfaceSpecFactory.firstLock;
                } else {
                    instance.cachedResult = InterfaceSpecFactory.secondLock;
                }
            } catch (Exception t) {
                error = t;
                // Failure is cached as disabled before the rethrow, so only the first call sees
                // the exception and later ones return false.
                instance.cachedResult = InterfaceSpecFactory.secondLock;
                throw t;
            } finally {
                // The flag logged here is true unless the sentinel ended as secondLock, meaning
                // the report implementation is needed.
                logger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.report.plugins.implementations.mibgroupchatroomreporttofb.MibGroupChatRoomReportToFB",
                        "com.facebook.messaginginblue.threadview.features.report.plugins.interfaces.render.MibIntegrityInterfaceSpec",
                        instance.cachedResult != InterfaceSpecFactory.secondLock, error, requestId);
            }
        }

        if (instance.cachedResult == InterfaceSpecFactory.secondLock) {
            enabled = false;
        }
        return enabled;
    }
}
