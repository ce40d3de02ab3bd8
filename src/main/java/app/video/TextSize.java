package app.video;

/**
 * The design system's text sizes, largest first.
 */
public enum TextSize implements TextSizeSpec {
    XXLARGE,
    XLARGE,
    LARGE,
    MEDIUM,
    SMALL
}
