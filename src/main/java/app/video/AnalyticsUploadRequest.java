/*
 * Holds a payload and priority together so they can be passed to UploadTrigger.requestUploadNow as
 * one request.
 */
package app.video;

public final class AnalyticsUploadRequest {
    public UploadPayload payload;
    public int priority;

    public AnalyticsUploadRequest(int priority, UploadPayload uploadPayload) {
        payload = uploadPayload;
        this.priority = priority;
    }
}
