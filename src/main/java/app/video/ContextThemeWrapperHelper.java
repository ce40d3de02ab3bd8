package app.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 * Reads a context's theme: the theme, colour or drawable that a theme attribute names.
 */
public final class ContextThemeWrapperHelper {
    private ContextThemeWrapperHelper() {
    }

    /** The context under the theme that themeAttr names in its theme, else under defaultTheme. */
    public static Context createThemedContext(Context context, int themeAttr, int defaultTheme) {
        TypedValue value = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(themeAttr, value, true) && value.resourceId != 0;
        return new ContextThemeWrapper(context, found ? value.resourceId : defaultTheme);
    }

    /** The colour that attr names in the context's theme, else defaultColor. */
    public static int resolveThemeColor(Context context, int attr, int defaultColor) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        int color = values.getColor(0, defaultColor);
        values.recycle();
        return color;
    }

    /** The drawable that attr names in the context's theme, else the drawable defaultRes (0: none). */
    public static Drawable resolveDrawable(Context context, int attr, int defaultRes) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        Drawable drawable = values.getDrawable(0);
        values.recycle();
        return drawable != null || defaultRes == 0 ? drawable : context.getDrawable(defaultRes);
    }
}
