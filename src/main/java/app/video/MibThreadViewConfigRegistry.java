/*
 * Answers thread-view configuration queries for the "MibThreadViewConfiguration" registry and logs
 * each call with ids from the shared InterfaceSpecFactory counter. getThreadViewConfig only logs a
 * start/end pair and returns null. getThreadViewCapability returns 0 for "mib_test_style" when
 * ThreadViewConfigGate allows it, and null otherwise.
 */
package app.video;

public final class MibThreadViewConfigRegistry {

    /**
     * The gate supplies the logger for every call and decides whether the test-style capability
     * applies.
     */
    public final ThreadViewConfigGate config;

    public MibThreadViewConfigRegistry(String registryName) {
        // Only the exact name "MibThreadViewConfiguration" is accepted. Anything else throws
        // before the gate is built.
        if (!registryName.equals("MibThreadViewConfiguration")) {
            throw new RuntimeException("Invalid registry name \"" + registryName + "\"!");
        }
        this.config = new ThreadViewConfigGate();
    }

    public final ThreadViewConfig getThreadViewConfig() {
        ThreadViewConfigGate implementation = this.config;
        int threadId = InterfaceSpecFactory.requestCounter.getAndIncrement();
        PluginPartLogger logger = implementation.logger;
        logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec", "getThreadViewConfig", threadId);
        logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec", "getThreadViewConfig", null, threadId);
        // Start and end are logged back to back with a null error, so this call always yields
        // null.
        return null;
    }

    public final Integer getThreadViewCapability(String style) {
        ThreadViewConfigGate implementation = this.config;
        int threadId = InterfaceSpecFactory.requestCounter.getAndIncrement();
        PluginPartLogger logger = implementation.logger;
        logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec", "getThreadViewCapability", threadId);
        Exception error = null;

        try {
            // A null style throws NullPointerException here, and the outer finally still logs the
            // end. Because of short-circuiting, the gate is queried only when the style matches.
            if (style.equals("mib_test_style") && ThreadViewConfigGate.isTestThreadViewEnabled(implementation)) {
                int methodId = InterfaceSpecFactory.requestCounter.getAndIncrement();
                PluginPartLogger ipLogger = implementation.logger;
                ipLogger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.color.plugins.implementations.test.TestThreadViewConfiguration", "com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec", "getThreadViewCapability", methodId);
                // The implementation gets its own id. Its end log runs in the inner finally, so it
                // is recorded before the outer interfaceMethodEnd.
                try {
                    return 0;
                } catch (Exception t) {
                    error = t;
                    throw t;
                } finally {
                    ipLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.color.plugins.implementations.test.TestThreadViewConfiguration", "com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec", "getThreadViewCapability", error, methodId);
                }
            }
        } finally {
            logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.color.plugins.interfaces.render.MibThreadViewConfigurationInterfaceSpec", "getThreadViewCapability", error, threadId);
        }
        // Reached for any other style, or when the gate rejects the test style.
        return null;
    }
}
