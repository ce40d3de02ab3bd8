package app.video;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads the current theme's attributes.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The data of the theme attribute attr (a colour, a flag...), or defValue when the theme has none. */
    public static int getAttributeValue(Context context, int attr, int defValue) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : defValue;
    }
}
