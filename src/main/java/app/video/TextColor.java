package app.video;

/**
 * The text colours of the design system's text styles, with their light-mode and dark-mode values.
 */
public final class TextColor extends ColorToken {
    public static final TextColor PRIMARY = new TextColor(0xFF1C1E21, 0xFFE4E6EB);
    public static final TextColor SECONDARY = new TextColor(0xFF65676B, 0xFFB0B3B8);
    public static final TextColor TERTIARY = new TextColor(0xFF8A8D91, 0xFF8A8D91);
    public static final TextColor INVERSE_PRIMARY = new TextColor(0xFFFFFFFF, 0xFF050505);
    public static final TextColor BLUE = new TextColor(0xFF1877F2, 0xFF2D88FF);
    public static final TextColor RED = new TextColor(0xFFFA383E, 0xFFF02849);

    private TextColor(int lightColor, int darkColor) {
        super(lightColor, darkColor);
    }
}
