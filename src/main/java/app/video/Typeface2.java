package app.video;

/**
 * The typefaces text styles are drawn in.
 */
public enum Typeface2 {
    ROBOTO_REGULAR,
    ROBOTO_MEDIUM,
    ROBOTO_BOLD
}
