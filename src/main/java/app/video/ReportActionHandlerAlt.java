/*
 * Menu action that calls performAction on the primary overlay's action target and always returns
 * true.
 */
package app.video;

public final class ReportActionHandlerAlt implements MenuActionCallback {
    public final PrimaryOverlay overlay;

    public ReportActionHandlerAlt(PrimaryOverlay primaryOverlay) {
        this.overlay = primaryOverlay;
    }

    @Override
    public final boolean onAction() {
        this.overlay.actionTarget.performAction();
        return true;
    }
}
