package app.video;

/**
 * The settings of an analytics upload (type only: its users only hold it).
 */
public final class UploadConfig {
}
