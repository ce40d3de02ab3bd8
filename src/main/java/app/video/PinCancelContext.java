/*
 * Holds the PinFlowHost that PinCancelDialogListener finishes when a dialog is cancelled.
 */
package app.video;

public final class PinCancelContext {
    public final PinFlowHost host;

    public PinCancelContext(PinFlowHost pinFlowHost) {
        this.host = pinFlowHost;
    }
}
