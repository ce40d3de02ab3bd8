/*
 * Names a fixed set of text styles; each constant stores its typeface, size and colour at
 * construction. getTypeface and getTextSize return the stored values, while resolveTextColor finds
 * the colour by switching on the constant rather than by reading the stored field.
 */
package app.video;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Each text style pairs a typeface, a size and a colour. All constants use the three-argument
 * constructor, so isAllCaps is false for every one.
 */
public enum M3MigTextStyle implements TextStyleSpec {
    /**
     * Arguments run typeface, size, colour; for example, MEDIUM_TITLE_SEMIBOLD_PRIMARY is
     * ROBOTO_MEDIUM at MEDIUM size in PRIMARY colour.
     */
    HEADLINE_PRIMARY(TextTypeface.ROBOTO_REGULAR, TextSize.XXLARGE, TextColor.PRIMARY),
    XLARGE_TITLE_PRIMARY(TextTypeface.ROBOTO_MEDIUM, TextSize.XLARGE, TextColor.PRIMARY),
    LARGE_TITLE_PRIMARY(TextTypeface.ROBOTO_REGULAR, TextSize.LARGE, TextColor.PRIMARY),
    LARGE_TITLE_BOLD_PRIMARY(TextTypeface.ROBOTO_BOLD, TextSize.LARGE, TextColor.PRIMARY),
    /**
     * The name is spelled the same way in the switch below, so renaming it means renaming that
     * case too.
     */
    LARGR_TITLE_MEDIUM_PRIMARY(TextTypeface.ROBOTO_MEDIUM, TextSize.LARGE, TextColor.PRIMARY),
    LARGE_TITLE_SECONDARY(TextTypeface.ROBOTO_REGULAR, TextSize.LARGE, TextColor.SECONDARY),
    LARGE_TITLE_TERTIARY(TextTypeface.ROBOTO_REGULAR, TextSize.LARGE, TextColor.TERTIARY),
    LARGE_TITLE_INVERSE_PRIMARY(TextTypeface.ROBOTO_REGULAR, TextSize.LARGE, TextColor.INVERSE_PRIMARY),
    MEDIUM_TITLE_SEMIBOLD_PRIMARY(TextTypeface.ROBOTO_MEDIUM, TextSize.MEDIUM, TextColor.PRIMARY),
    MEDIUM_TITLE_SEMIBOLD_SECONDARY(TextTypeface.ROBOTO_MEDIUM, TextSize.MEDIUM, TextColor.SECONDARY),
    MEDIUM_BODY_PRIMARY(TextTypeface.ROBOTO_REGULAR, TextSize.MEDIUM, TextColor.PRIMARY),
    MEDIUM_BODY_SECONDARY(TextTypeface.ROBOTO_REGULAR, TextSize.MEDIUM, TextColor.SECONDARY),
    MEDIUM_BODY_TERTIARY(TextTypeface.ROBOTO_REGULAR, TextSize.MEDIUM, TextColor.TERTIARY),
    MEDIUM_BODY_INVERSE_PRIMARY(TextTypeface.ROBOTO_REGULAR, TextSize.MEDIUM, TextColor.INVERSE_PRIMARY),
    SMALL_BODY_BLUE(TextTypeface.ROBOTO_REGULAR, TextSize.SMALL, TextColor.BLUE),
    SMALL_BODY_RED(TextTypeface.ROBOTO_REGULAR, TextSize.SMALL, TextColor.RED),
    SMALL_BODY_SECONDARY(TextTypeface.ROBOTO_REGULAR, TextSize.SMALL, TextColor.SECONDARY),
    SMALL_BODY_TERTIARY(TextTypeface.ROBOTO_REGULAR, TextSize.SMALL, TextColor.TERTIARY);
    
    /**
     * Read by isAllCaps; only the four-argument constructor sets it.
     */
    private final boolean mAllCaps;
    private final TextSize mTextSize;
    /**
     * This holds the declared colour. resolveTextColor repeats these values in its switch, so the
     * two must be kept in step.
     */
    private final TextColor mTextColor;
    private final TextTypeface mTypeface;

    @Override
    public final boolean isAllCaps() {
        return this.mAllCaps;
    }

    /**
     * The colour scheme argument is not consulted, so the result depends only on the constant:
     * SMALL_BODY_RED gives TextColor.RED under any scheme.
     */
    @Override
    public final ColorToken resolveTextColor(MigColorScheme migColorScheme) {
        // Each case returns the same colour the constant was declared with. A new constant needs a
        // matching case here, or this method throws for it.
        switch (this) {
            // Case order differs from declaration order (LARGE_TITLE_SECONDARY comes before
            // LARGE_TITLE_BOLD_PRIMARY, and MEDIUM_TITLE_SEMIBOLD_PRIMARY is last), which a switch
            // allows; match constants to cases by name.
            case HEADLINE_PRIMARY:
                return TextColor.PRIMARY;
            case XLARGE_TITLE_PRIMARY:
                return TextColor.PRIMARY;
            case LARGE_TITLE_PRIMARY:
                return TextColor.PRIMARY;
            case LARGE_TITLE_SECONDARY:
                return TextColor.SECONDARY;
            case LARGE_TITLE_BOLD_PRIMARY:
                return TextColor.PRIMARY;
            case LARGR_TITLE_MEDIUM_PRIMARY:
                return TextColor.PRIMARY;
            case LARGE_TITLE_TERTIARY:
                return TextColor.TERTIARY;
            case LARGE_TITLE_INVERSE_PRIMARY:
                return TextColor.INVERSE_PRIMARY;
            case MEDIUM_BODY_PRIMARY:
                return TextColor.PRIMARY;
            case MEDIUM_TITLE_SEMIBOLD_SECONDARY:
                return TextColor.SECONDARY;
            case MEDIUM_BODY_SECONDARY:
                return TextColor.SECONDARY;
            case MEDIUM_BODY_TERTIARY:
                return TextColor.TERTIARY;
            case MEDIUM_BODY_INVERSE_PRIMARY:
                return TextColor.INVERSE_PRIMARY;
            case SMALL_BODY_BLUE:
                return TextColor.BLUE;
            case SMALL_BODY_RED:
                return TextColor.RED;
            case SMALL_BODY_SECONDARY:
                return TextColor.SECONDARY;
            case SMALL_BODY_TERTIARY:
                return TextColor.TERTIARY;
            case MEDIUM_TITLE_SEMIBOLD_PRIMARY:
                return TextColor.PRIMARY;
            // This is reached only by a constant without a case above; every current constant has
            // one.
            default:
                throw new IllegalArgumentException(this + " M3MigTextStyle is not supported.");
        }
    }

    /**
     * Returns the stored TextSize through the TextSizeSpec interface type.
     */
    @Override
    public final TextSizeSpec getTextSize() {
        return this.mTextSize;
    }

    /**
     * Returns the typeface given to the constructor, unchanged.
     */
    @Override
    public final TextTypeface getTypeface() {
        return this.mTypeface;
    }

    /**
     * allCaps defaults to false.
     */
    private M3MigTextStyle(TextTypeface textTypeface, TextSize textSize, TextColor textColor) {
        this(textTypeface, textSize, textColor, false);
    }

    /**
     * All four fields are final and set only here, so a style never changes once the enum is
     * loaded.
     */
    private M3MigTextStyle(TextTypeface textTypeface, TextSize textSize, TextColor textColor, boolean allCaps) {
        this.mTypeface = textTypeface;
        this.mTextSize = textSize;
        this.mTextColor = textColor;
        this.mAllCaps = allCaps;
    }
}
