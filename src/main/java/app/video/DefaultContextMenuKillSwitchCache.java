/*
 * Static, process-wide memo of the default menu kill switch; null until resolved.
 */
package app.video;

public final class DefaultContextMenuKillSwitchCache {
    public static Boolean cachedValue;
}
