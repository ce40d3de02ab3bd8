/*
 * Static memo of the group chat kill switch; null until resolved.
 */
package app.video;

public final class GroupChatKillSwitchCache {
    public static Boolean cachedValue;
}
