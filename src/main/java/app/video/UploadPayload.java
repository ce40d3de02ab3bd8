package app.video;

/**
 * What an upload request (UploadRequest2) carries to the uploader. No compiling file shows a
 * member of it.
 */
public final class UploadPayload {
}
