package app.video;

/** Names one kind of extension a message can carry. */
public interface MessageExtensionKey {
}
