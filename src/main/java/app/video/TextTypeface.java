package app.video;

/**
 * The typefaces text styles are drawn in.
 */
public enum TextTypeface {
    ROBOTO_REGULAR,
    ROBOTO_MEDIUM,
    ROBOTO_BOLD
}
