/*
 * Holds enabled and cancelled flags for a window listener and provides a parser that maps bad
 * input to -1.
 */
package app.video;

import android.text.TextUtils;

public final class SessionState2 {

    public boolean enabled = true;
    public boolean cancelled = false;

    public AutofillDialogHolder listener;


    public SessionState2(AutofillDialogHolder listener) {
        this.listener = listener;
    }

    /**
     * Returns the parsed value for zero or more, otherwise -1: "42" gives 42, while "-5", "abc",
     * "" and numbers too large for a long all give -1.
     */
    public static long parseNonNegativeLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }

        try {
            Long num = Long.parseLong(value);
            if (num >= 0) {
                return num;
            }
        } catch (NumberFormatException e) {
            // Handle exception below
        }

        return -1;
    }
}
