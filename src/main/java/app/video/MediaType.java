package app.video;

/**
 * What a media resource is.
 */
public enum MediaType {
    PHOTO,
    VIDEO,
    GIF,
    ANIMATED_IMAGE,
    ENCRYPTED_PHOTO
}
