package app.video;

/**
 * A node that a model wraps, as a model's cached getter hands it out.
 */
public interface WrappedNode {
}
