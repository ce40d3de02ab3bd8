package app.video;

/**
 * Told about the progress of an image request; set on the request by its builder.
 */
public interface ImageRequestListener {
}
