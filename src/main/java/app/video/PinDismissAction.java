/*
 * Action callback that finishes the PIN flow host with code -1 and a null payload.
 */
package app.video;

public final class PinDismissAction implements ActionCallback {
    public final PinFlowHost host;

    public PinDismissAction(PinFlowHost pinFlowHost) {
        this.host = pinFlowHost;
    }

    @Override
    public final void onAction() {
        this.host.finishWithResult(-1, null);
    }
}
