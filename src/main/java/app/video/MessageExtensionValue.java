package app.video;

/** The value of a message extension, read back under its MessageExtensionKey. */
public interface MessageExtensionValue {
}
