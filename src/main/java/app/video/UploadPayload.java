package app.video;

/**
 * What an upload request (AnalyticsUploadRequest) carries to the uploader. No compiling file shows a
 * member of it.
 */
public final class UploadPayload {
}
