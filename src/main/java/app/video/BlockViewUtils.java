package app.video;

/**
 * Text helpers of the article's block views.
 */
public final class BlockViewUtils {
    /**
     * The name to show for an entry of a block's user list (RegiWallView.userNames): the entry
     * itself, trimmed; null stays null.
     */
    public static String resolveDisplayName(String userName) {
        return userName == null ? null : userName.trim();
    }
}
