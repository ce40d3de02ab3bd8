/*
 * Immutable wrapper around the configuration registry built by ConfigurationProvider.
 */
package app.video;

public final class ConfigurationHolder {

    public final MibThreadViewConfigRegistry config;

    public ConfigurationHolder(MibThreadViewConfigRegistry config) {
        this.config = config;
    }
}
