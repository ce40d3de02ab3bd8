package app.video;

import android.content.res.ColorStateList;

/**
 * The emoji button's background colours, taken from the scheme's wash colours: the plain colour
 * and the colour while pressed.
 */
public final class EmojiButtonColors {

    public static int normalColor(ColorStateList colors) {
        return colors.getDefaultColor();
    }

    public static int pressedColor(ColorStateList colors) {
        return colors.getColorForState(new int[] {android.R.attr.state_pressed}, colors.getDefaultColor());
    }
}
