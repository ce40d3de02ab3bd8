package app.video;

/**
 * A text size of the design system.
 */
public interface TextSizeSpec {
}
