/*
 * Each constant is a ColorToken shared through static fields; PRIMARY, SECONDARY and BLUE are the
 * very ColorToken objects, so they carry the same light and dark pair as those tokens.
 */
package app.video;

/**
 * The palette colours that the light and the dark colour schemes hand out; the *_DARK ones are
 * the dark scheme's.
 */
public final class ColorPalette {
    public static final ColorToken PRIMARY = ColorToken.TEXT;
    /**
     * dark() puts one value in both slots, so every *_DARK token resolves to the same int whatever
     * the context's night mode; PRIMARY_DARK repeats TEXT's dark value.
     */
    public static final ColorToken PRIMARY_DARK = dark(0xFFE4E6EB);
    public static final ColorToken SECONDARY = ColorToken.TEXT_SECONDARY;
    public static final ColorToken SECONDARY_DARK = dark(0xFFB0B3B8);
    /**
     * TERTIARY already has equal light and dark values, so it matches TERTIARY_DARK in either
     * mode.
     */
    public static final ColorToken TERTIARY = new ColorToken(0xFF8A8D91, 0xFF8A8D91);
    public static final ColorToken TERTIARY_DARK = dark(0xFF8A8D91);
    public static final ColorToken INVERSE_PRIMARY = new ColorToken(0xFFFFFFFF, 0xFF050505);
    public static final ColorToken INVERSE_PRIMARY_DARK = dark(0xFF050505);
    public static final ColorToken BLUE = ColorToken.ACCENT_COLOR;
    public static final ColorToken BLUE_DARK = dark(0xFF2D88FF);
    public static final ColorToken RED = new ColorToken(0xFFFA383E, 0xFFFF6B6B);
    public static final ColorToken RED_DARK = dark(0xFFFF6B6B);
    public static final ColorToken DISABLED = new ColorToken(0xFFBCC0C4, 0xFF4E4F50);
    public static final ColorToken DISABLED_DARK = dark(0xFF4E4F50);
    public static final ColorToken WHITE_70_DONOTUSE = dark(0xB3FFFFFF);
    public static final ColorToken BLACK_74_DONOTUSE = new ColorToken(0xBD000000, 0xBD000000);

    private ColorPalette() {
    }

    /**
     * Passes the colour as both the light and the dark value, so getColor(Context) cannot change
     * it.
     */
    private static ColorToken dark(int color) {
        return new ColorToken(color, color);
    }
}
