package app.video;

/**
 * Where an upload comes from; the uploader tags each upload with it. (UploadSource is the
 * request body, a file slice or a stream.)
 */
public enum UploadOrigin {
    FACEBOOK,
    ADS_SCREEN_CAPTURE
}
