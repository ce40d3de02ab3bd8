package app.video;

/**
 * A list's selection, kept by ListenerHolder.
 */
public interface SelectionModel {
}
