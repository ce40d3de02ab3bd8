/*
 * Lazily fills a static Boolean that the need checks also read directly. Start and end kill-switch
 * logs surround the first fill only, and later calls return the cached value without logging.
 */
package app.video;

public final class KillSwitchCache {

    public static Boolean cachedValue;

    public static boolean isKillSwitchEnabled(PluginPartLogger pluginPartLogger) {
        if (cachedValue == null) {
            pluginPartLogger.killSwitchStart("");
            Exception exc = null;
            try {
                try {
                    // Stores true, so once filled the method returns true unless the field is
                    // reassigned.
                    cachedValue = true;
                } catch (Exception e) {
                    exc = e;
                    throw e;
                }
            } finally {
                pluginPartLogger.killSwitchEnd("", cachedValue, exc);
            }
        }
        return cachedValue.booleanValue();
    }
}
