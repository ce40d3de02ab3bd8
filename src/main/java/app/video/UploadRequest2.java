package app.video;

public final class UploadRequest2 {
    public UploadPayload payload;
    public int priority;

    /**
     * Priority comes first and payload second, the reverse of the field order.
     */
    public UploadRequest2(int priority, UploadPayload uploadPayload) {
        payload = uploadPayload;
        this.priority = priority;
    }
}
