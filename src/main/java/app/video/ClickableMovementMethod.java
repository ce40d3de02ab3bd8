package app.video;

import android.text.method.LinkMovementMethod;

/**
 * Lets the clickable spans of a text view take taps.
 */
public final class ClickableMovementMethod extends LinkMovementMethod {
    private static ClickableMovementMethod instance;

    public static synchronized ClickableMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableMovementMethod();
        }
        return instance;
    }
}
