/*
 * Decides once per gate whether the test thread-view configuration is needed and remembers the
 * answer. The overrider's answer wins when it is non-null. Otherwise the kill-switch cache shared
 * with ComposerRegistry decides, filling itself on first use. The start and end need logs share
 * one call id.
 */
package app.video;

import com.facebook.common.lsplugins.config.PluginsConfig;

public final class ThreadViewConfigGate {

    /**
     * Null until the first check, then one of the two InterfaceSpecFactory sentinels, compared by
     * identity.
     */
    private Object implementationState;
    public final KillSwitchOverrider killSwitchOverrider;
    public final PluginPartLogger logger;

    public Object implementation;

    public ThreadViewConfigGate() {
        this.logger = PluginsConfig.getGlobalPluginPartInterfaceLogger();
        this.killSwitchOverrider = PluginsConfig.getKillSwitchOverrider();
    }

    /**
     * Example: with no overrider and an empty cache, the cache fills with true, the state becomes
     * needed and true is returned. Every later call skips straight to the final comparison.
     */
    public static boolean isImplementationNeeded(ThreadViewConfigGate gate) {
        if (gate.implementationState == null) {
            int getAndIncrement = InterfaceSpecFactory.callCounter.getAndIncrement();
            PluginPartLogger logger = gate.logger;
            logger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.color.plugins.implementations.test.TestThreadViewConfiguration", "com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec", getAndIncrement);
            Exception exc = null;
            try {
                try {
                    KillSwitchOverrider killSwitchOverrider = gate.killSwitchOverrider;
                    Boolean isNeeded = killSwitchOverrider == null ? null : killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.killswitch.test.TestKillSwitch");
                    boolean booleanValue;
                    if (isNeeded != null) {
                        booleanValue = isNeeded;
                    } else {
                        // No override: fall back to the cached kill switch value.
                        Boolean cachedValue = KillSwitchCache.cachedValue;
                        booleanValue = cachedValue != null ? cachedValue.booleanValue() : KillSwitchCache.isKillSwitchEnabled(logger);
                    }
                    if (booleanValue) {
                        gate.implementationState = InterfaceSpecFactory.implementationNeeded;
                    } else {
                        gate.implementationState = InterfaceSpecFactory.implementationNotNeeded;
                    }
                } catch (Exception e) {
                    exc = e;
                    // Storing not-needed before rethrowing makes later calls return false without
                    // retrying the check.
                    gate.implementationState = InterfaceSpecFactory.implementationNotNeeded;
                    throw e;
                }
            } finally {
                // Runs on both success and failure, and logs needed as false after a failure.
                logger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.color.plugins.implementations.test.TestThreadViewConfiguration", "com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec", gate.implementationState != InterfaceSpecFactory.implementationNotNeeded, exc, getAndIncrement);
            }
        }
        // Any state other than the not-needed sentinel counts as needed.
        return gate.implementationState != InterfaceSpecFactory.implementationNotNeeded;
    }
}
