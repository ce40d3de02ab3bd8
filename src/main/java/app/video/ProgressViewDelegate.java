package app.video;

/**
 * The view a circular progress component draws through (kept in CircularProgressState).
 */
public interface ProgressViewDelegate {
}
