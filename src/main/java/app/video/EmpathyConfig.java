/*
 * Looks up the 2gempathy namespace under ConfigStore.ROOT and its enabled key once, at class load.
 */
package app.video;

public final class EmpathyConfig {
    public static final ConfigKey ENABLED;
    public static final ConfigKey EMPATHY_ROOT;

    static {
        ConfigNamespace ab;
        ab = (ConfigNamespace)ConfigStore.ROOT;
        EMPATHY_ROOT = (ConfigKey)ab.getParam("2gempathy");
        // The namespace key is cast back to ConfigNamespace so that its child keys can be looked
        // up.
        ab = (ConfigNamespace)EMPATHY_ROOT;
        ENABLED = (ConfigKey)ab.getParam("enabled");
        ab.getParam("last_enabled");
        ab.getParam("last_expired");
        ab.getParam("last_wall");
        ab.getParam("last_auto_on_time");
        ab.getParam("auto_on_count");
    }
}
