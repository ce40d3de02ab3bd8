package app.video;

/**
 * Semantic color usages, each resolved to a color for the light and the dark scheme.
 */
public enum ColorUsage {
    /**
     * Each new constant needs a case in both ColorUsageMapping methods, or those methods throw.
     */
    ACCENT,

    PRIMARY_GLYPH,
    INVERSE_PRIMARY_GLYPH,
    SECONDARY_GLYPH,
    TERTIARY_GLYPH,
    DISABLED_GLYPH,

    WASH,
    SECONDARY_WASH,

    MESSAGE_BUBBLE_BACKGROUND,
}
