/*
 * Builds rounded backgrounds that change with view state, one GradientDrawable per state gathered
 * in a StateListDrawable.
 */
package app.video;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Drawables built in code.
 */
public final class DrawableUtils {

    /** A rounded background in the given colour for the pressed, selected and plain states. */
    public static Drawable createRoundedDrawable(float cornerRadius, int normalColor, int pressedColor, int selectedColor) {
        // States are matched in the order added, so pressed wins over selected when both hold, and
        // the empty state added last catches every other case; adding it first would hide the
        // rest.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, rounded(cornerRadius, pressedColor));
        drawable.addState(new int[] {android.R.attr.state_selected}, rounded(cornerRadius, selectedColor));
        drawable.addState(new int[0], rounded(cornerRadius, normalColor));
        return drawable;
    }

    private static Drawable rounded(float cornerRadius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }
}
