/*
 * Each token holds a fixed pair of colour ints, light then dark, and picks one from the context's
 * night-mode bits. The static constants form the palette; the extra names on a line are aliases
 * bound to the same object, so an identity comparison treats, for example, TEXT and SECTION_HEADER
 * as one token.
 */
package app.video;

import android.content.Context;
import android.content.res.Configuration;

/**
 * A colour of the app's palette, with its light-mode and dark-mode values.
 */
public class ColorToken {
    public static final ColorToken TEXT = new ColorToken(0xFF1C1E21, 0xFFE4E6EB);
    /**
     * These four names all point at TEXT, so they resolve exactly like it.
     */
    public static final ColorToken TEXT_PRIMARY = TEXT, PRIMARY_TEXT = TEXT, DEFAULT_TEXT = TEXT, SECTION_HEADER = TEXT;
    public static final ColorToken TEXT_SECONDARY = new ColorToken(0xFF65676B, 0xFFB0B3B8);
    public static final ColorToken textSecondary = TEXT_SECONDARY, SUBTITLE_TEXT = TEXT_SECONDARY, ANNOTATION_TEXT = TEXT_SECONDARY;
    public static final ColorToken BACKGROUND = new ColorToken(0xFFFFFFFF, 0xFF242526);
    public static final ColorToken CARD_BACKGROUND = BACKGROUND, SHEET_BACKGROUND = BACKGROUND;
    public static final ColorToken LIST_BACKGROUND = new ColorToken(0xFFF0F2F5, 0xFF18191A);
    public static final ColorToken ACCENT_COLOR = new ColorToken(0xFF1877F2, 0xFF2D88FF);
    public static final ColorToken LINK = ACCENT_COLOR, LINK_TEXT = ACCENT_COLOR, HIGHLIGHT_TEXT = ACCENT_COLOR, SELECTED = ACCENT_COLOR;
    public static final ColorToken BUTTON_BACKGROUND = ACCENT_COLOR, DOT_COLOR_NEW = ACCENT_COLOR, SNACKBAR_ACTION = ACCENT_COLOR;
    public static final ColorToken HIGHLIGHT = new ColorToken(0x331877F2, 0x332D88FF);
    public static final ColorToken BUTTON_RIPPLE = new ColorToken(0x1A000000, 0x1AFFFFFF);
    public static final ColorToken BUTTON_TEXT_COLOR = new ColorToken(0xFFFFFFFF, 0xFFFFFFFF);
    public static final ColorToken SNACKBAR_TEXT = BUTTON_TEXT_COLOR;
    public static final ColorToken ICON_PRIMARY = new ColorToken(0xFF050505, 0xFFE4E6EB);
    public static final ColorToken GLYPH = ICON_PRIMARY, DEFAULT_ICON = ICON_PRIMARY, DEFAULT_LEFT_ICON_COLOR = ICON_PRIMARY;
    public static final ColorToken ICON_SECONDARY = new ColorToken(0xFF65676B, 0xFFB0B3B8);
    public static final ColorToken ICON_ALTERNATE = ICON_SECONDARY, DEFAULT_RIGHT_ICON_COLOR = ICON_SECONDARY, COMPACT_ICON = ICON_SECONDARY;
    public static final ColorToken DEFAULT = new ColorToken(0xFFE4E6EB, 0xFF3A3B3C);
    public static final ColorToken COMPACT = DEFAULT, ITEM_BORDER = DEFAULT;
    public static final ColorToken DOT_COLOR_DEFAULT = new ColorToken(0xFFBCC0C4, 0xFF4E4F50);
    public static final ColorToken SHADOW = new ColorToken(0x33000000, 0x66000000);

    /**
     * Set once in the constructor; getColor(Context) returns one of these two, and getColor()
     * always returns the light one.
     */
    public final int lightModeFallBackColorInt;
    public final int darkModeFallBackColorInt;

    /**
     * The order matters: passing the colours swapped would show the dark value in light mode.
     */
    public ColorToken(int lightColor, int darkColor) {
        this.lightModeFallBackColorInt = lightColor;
        this.darkModeFallBackColorInt = darkColor;
    }

    /** The light-mode colour, for callers without a context. */
    public int getColor() {
        return lightModeFallBackColorInt;
    }

    /** The colour for the context's night mode. */
    public int getColor(Context context) {
        // Masking keeps only the night bits; for uiMode 0x21 (UI_MODE_NIGHT_YES 0x20 plus
        // UI_MODE_TYPE_NORMAL 0x01), 0x21 & 0x30 gives 0x20, so the dark value is used.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only UI_MODE_NIGHT_YES picks dark; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // fall back to the light value.
        return night == Configuration.UI_MODE_NIGHT_YES ? darkModeFallBackColorInt : lightModeFallBackColorInt;
    }
}
