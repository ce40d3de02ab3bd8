/*
 * Serves composer render calls for one registry name, wrapping each call in logged start and end
 * events. Each public method takes a call id from the shared InterfaceSpecFactory counter and logs
 * the interface start and end around its body, with the end in a finally block so it is logged on
 * return or throw. Only getActionItems can return anything. For the test style key it decides once
 * whether the test implementation is needed, stores that in ComposerState, and then builds two
 * icons. The focus and footer queries always return null.
 */
package app.video;

import com.facebook.litho.MergedComponentBuilder;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpacingEdge;

public final class ComposerRegistry {

    /**
     * Holds the need state and the logger that every method writes to. It is made in the
     * constructor and, being final, is never replaced.
     */
    private final ComposerState composerState;

    /**
     * Accepts only the name MibComposer. Any other string throws a RuntimeException that names it,
     * and a null name fails on hashCode. The hash switch only narrows the match and equals
     * confirms it, so a string with the same hash still reaches the default branch.
     */
    public ComposerRegistry(String str) {
        int i = -1;
        switch (str.hashCode()) {
            case -1656959642:
                if (str.equals("MibComposer")) {
                    i = 0;
                }
                break;
        }
        switch (i) {
            case 0:
                this.composerState = new ComposerState();
                return;
            default:
                throw new RuntimeException("Invalid registry name \"" + str + "\"!");
        }
    }

    /**
     * Always returns null. The finally block logs the end with a null exception under the same
     * call id as the start.
     */
    public final TextFocusRequest shouldRequestTextInputFocus() {
        int getAndIncrement = InterfaceSpecFactory.callCounter.getAndIncrement();
        PluginPartLogger pluginPartLogger = this.composerState.logger;
        pluginPartLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", "shouldRequestTextInputFocus", getAndIncrement);
        try {
            return null;
        } finally {
            pluginPartLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", "shouldRequestTextInputFocus", null, getAndIncrement);
        }
    }

    /**
     * Returns null unless str equals the test style key, and a null str throws before any need
     * check. For that key, the first call decides need and stores it, and later calls reuse the
     * stored answer. Example: with no overrider and an empty cache, the kill switch fills the
     * cache with true, the state becomes needed and two icons are returned. An overrider answering
     * false instead makes this call and every later one return null.
     */
    public final ImmutableList getActionItems(String str, ComponentContext componentContext) {
        int getAndIncrement = InterfaceSpecFactory.callCounter.getAndIncrement();
        this.composerState.logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", "getActionItems", getAndIncrement);
        // Set only when building the icons fails, so the outer end log reports that failure. An
        // exception from the need check reaches the outer end log as null.
        Exception exc = null;
        try {
            if (!str.equals("mib_test_style")) {
                return null;
            }
            ComposerState composerState = this.composerState;
            if (composerState.implementationState == null) {
                // A separate call id pairs the need-check start and end logs.
                int getAndIncrement2 = InterfaceSpecFactory.callCounter.getAndIncrement();
                composerState.logger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.composer.plugins.implementations.test.TestComposerImplementation", "com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", getAndIncrement2);
                Exception exc2 = null;
                try {
                    try {
                        KillSwitchOverrider killSwitchOverrider = composerState.killSwitchOverrider;
                        // A missing overrider is treated the same as an overrider returning null,
                        // meaning no override.
                        Boolean isNeeded = killSwitchOverrider == null ? null : killSwitchOverrider.isNeeded("com.facebook.messaginginblue.threadview.features.killswitch.test.TestKillSwitch");
                        boolean booleanValue;
                        if (isNeeded != null) {
                            booleanValue = isNeeded;
                        } else {
                            // No override: fall back to the cached kill switch value.
                            Boolean cachedValue = KillSwitchCache.cachedValue;
                            booleanValue = cachedValue != null ? cachedValue.booleanValue() : KillSwitchCache.isKillSwitchEnabled(composerState.logger);
                        }
                        if (booleanValue) {
                            composerState.implementationState = InterfaceSpecFactory.implementationNeeded;
                        } else {
                            composerState.implementationState = InterfaceSpecFactory.implementationNotNeeded;
                        }
                    } catch (Exception e) {
                        exc2 = e;
                        // Storing not-needed before rethrowing means later calls return null
                        // without retrying the check.
                        composerState.implementationState = InterfaceSpecFactory.implementationNotNeeded;
                        throw e;
                    }
                } finally {
                    // The needed flag is read from the state just stored, so after a failure this
                    // logs false.
                    composerState.logger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.composer.plugins.implementations.test.TestComposerImplementation", "com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", composerState.implementationState != InterfaceSpecFactory.implementationNotNeeded, exc2, getAndIncrement2);
                }
            }
            // Compares by identity against the shared sentinel, so any other non-null state counts
            // as needed.
            if (composerState.implementationState == InterfaceSpecFactory.implementationNotNeeded) {
                return null;
            }
            // A third call id pairs the implementation start and end logs, which sit inside the
            // interface bracket.
            int getAndIncrement3 = InterfaceSpecFactory.callCounter.getAndIncrement();
            this.composerState.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.composer.plugins.implementations.test.TestComposerImplementation", "com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", "getActionItems", getAndIncrement3);
            try {
                try {
                    // First icon: padding is set for all edges and then for horizontal edges, it
                    // gets start and end margins of 6, and it does not grow.
                    MergedComponentBuilder h = Icon.create(componentContext);
                    h.setIcon(2131232320, 7);
                    h.setPaddingEdge(SpacingEdge.ALL, 7.0f);
                    h.setPaddingEdge(SpacingEdge.HORIZONTAL, 18.0f);
                    h.setStartMargin(SpacingEdge.START, 6.0f);
                    h.setEndMargin(SpacingEdge.END, 6.0f);
                    h.setFlexGrow(0.0f);
                    Icon icon = (Icon) h.component;
                    // The second icon matches the first except that it has no start margin.
                    MergedComponentBuilder h2 = Icon.create(componentContext);
                    h2.setIcon(2131232320, 7);
                    h2.setPaddingEdge(SpacingEdge.ALL, 7.0f);
                    h2.setPaddingEdge(SpacingEdge.HORIZONTAL, 18.0f);
                    h2.setEndMargin(SpacingEdge.END, 6.0f);
                    h2.setFlexGrow(0.0f);
                    return ImmutableList.of(icon, (Icon) h2.component);
                } catch (Exception e) {
                    // Recorded so that both the implementation end log and the outer interface end
                    // log carry this failure.
                    exc = e;
                    throw e;
                }
            } finally {
                this.composerState.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.composer.plugins.implementations.test.TestComposerImplementation", "com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", "getActionItems", exc, getAndIncrement3);
            }
        } finally {
            // Logged on every exit path, including the early null returns.
            this.composerState.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", "getActionItems", exc, getAndIncrement);
        }
    }

    /**
     * Like shouldRequestTextInputFocus, this always returns null inside a logged bracket.
     */
    public final FooterCtaConfig getMiBFooterCtaConfig() {
        int getAndIncrement = InterfaceSpecFactory.callCounter.getAndIncrement();
        PluginPartLogger pluginPartLogger = this.composerState.logger;
        pluginPartLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", "getMiBFooterCtaConfig", getAndIncrement);
        try {
            return null;
        } finally {
            pluginPartLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.composer.plugins.interfaces.render.MibComposerInterfaceSpec", "getMiBFooterCtaConfig", null, getAndIncrement);
        }
    }
}
