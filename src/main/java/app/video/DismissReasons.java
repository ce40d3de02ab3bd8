/*
 * Maps an integer dismiss code to a label for logging. Codes 1 to 5 each get a fixed name, and any
 * other value falls back to "article_scroll".
 */
package app.video;

public final class DismissReasons {
    public static String reasonToString(Integer dismissReason) {
        switch (dismissReason) {
            case 1:
                return "push_to_dismiss";
            case 2:
                return StringConstants4.$const$string(492);
            case 3:
                return "tap_outside";
            case 4:
                return "swipe";
            case 5:
                return "other";
            default:
                return "article_scroll";
        }
    }
}
