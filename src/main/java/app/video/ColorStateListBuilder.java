package app.video;

import android.content.res.ColorStateList;

/**
 * Builds the colours of a pressable item: the pressed colour while pressed, else the base colour.
 */
public final class ColorStateListBuilder {
    private int baseColor;
    private int pressedColor;

    public void setBaseColor(int color) {
        this.baseColor = color;
    }

    public void setPressedColor(int color) {
        this.pressedColor = color;
    }

    public ColorStateList build() {
        return new ColorStateList(
                new int[][] {new int[] {android.R.attr.state_pressed}, new int[0]},
                new int[] {pressedColor, baseColor});
    }
}
