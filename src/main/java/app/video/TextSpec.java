package app.video;

/**
 * The text style of a list row (none is given by the rows: null).
 */
public interface TextSpec {
}
