package app.video;

/**
 * How a list row is laid out (none is given by the rows: null).
 */
public interface LayoutStyle {
}
