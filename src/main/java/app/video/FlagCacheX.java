/*
 * A static Boolean slot that stays null until something assigns it.
 */
package app.video;

public final class FlagCacheX {

    public static Boolean cachedValue;
}
