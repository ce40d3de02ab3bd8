package app.video;

/**
 * A key under which a message keeps a piece of its state (see Message2.getMetadata).
 */
public interface StateKeyType {
}
