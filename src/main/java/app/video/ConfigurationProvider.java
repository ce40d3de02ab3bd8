/*
 * Builds the thread view configuration for a named config, preferring a configuration that tests
 * placed in ConfigurationDelegateHolder.
 */
package app.video;

import android.content.Context;

public final class ConfigurationProvider {

    private final Context context;
    private final String configName;

    public ConfigurationProvider(String configName, Context context) {
        this.configName = configName;
        this.context = context;
    }

    public final ConfigurationHolder createConfiguration() {
        MibThreadViewConfigRegistry mibThreadViewConfigRegistry;
        Context ctx = this.context;
        // Consuming the test slot clears it, so only the first createConfiguration call after a
        // test sets it uses that value.
        MibThreadViewConfigRegistry config = ConfigurationDelegateHolder.getDelegateForTesting();
        if (config != null) {
            mibThreadViewConfigRegistry = config;
        } else {
            String s = "com_facebook_messaginginblue_threadview_features_color_plugins_interfaces_render_MibThreadViewConfigurationInterfaceSpec";
            // Without a test value the registry comes from InterfaceSpecFactory, keyed by the spec
            // string and the config name, with no extra arguments.
            mibThreadViewConfigRegistry = (MibThreadViewConfigRegistry) InterfaceSpecFactory.createInterface(
                    s,
                    this.configName,
                    ctx,
                    new Object[0]
            );
        }
        return new ConfigurationHolder(mibThreadViewConfigRegistry);
    }
}
