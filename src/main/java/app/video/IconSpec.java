package app.video;

/**
 * The icon a list row shows (none is given by the rows: null).
 */
public interface IconSpec {
}
