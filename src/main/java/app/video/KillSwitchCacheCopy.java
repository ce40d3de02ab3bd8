/*
 * Fills its own static Boolean with true on the first call and logs start and end around that
 * fill. Later calls read the value without logging.
 */
package app.video;

public final class KillSwitchCacheCopy {
  public static Boolean cachedValue;

  public static boolean isKillSwitchEnabled(PluginPartLogger logger) {
    if (cachedValue == null) {
      logger.killSwitchStart("");
      Exception exc = null;
      try {
        cachedValue = true;
      } catch (Exception e) {
        exc = e;
        throw e;
      } finally {
        logger.killSwitchEnd("", cachedValue, exc);
      }
    }
    return cachedValue.booleanValue();
  }
}
