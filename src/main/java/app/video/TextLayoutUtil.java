package app.video;

import android.text.Layout;
import android.widget.TextView;

/**
 * Text layout helpers.
 */
public final class TextLayoutUtil {
    /** True when the laid-out text was cut: its last shown line is ellipsized. */
    public static boolean isTruncated(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }
}
