/*
 * Menu action that calls performAction on the secondary overlay's action target and always returns
 * true.
 */
package app.video;

public final class ReportActionHandler implements MenuActionCallback {
    public final SecondaryOverlay overlay;

    public ReportActionHandler(SecondaryOverlay secondaryOverlay) {
        this.overlay = secondaryOverlay;
    }

    @Override
    public final boolean onAction() {
        this.overlay.actionTarget.performAction();
        return true;
    }
}
