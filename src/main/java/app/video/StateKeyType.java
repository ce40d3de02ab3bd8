package app.video;

/**
 * A key under which a message keeps a piece of its state (see ThreadViewMessage.getMetadata).
 */
public interface StateKeyType {
}
