package app.video;

/**
 * The share sheet that the sheet's participant sections belong to.
 */
public final class ParticipantSectionCallback {
    public final SharePreviewDialog controller;

    public ParticipantSectionCallback(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }
}
