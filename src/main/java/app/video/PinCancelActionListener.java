/*
 * Action callback that finishes the PIN flow host with result code -1 and the request id taken
 * from the flow params.
 */
package app.video;

public final class PinCancelActionListener implements ActionCallback {
    public final PinFlowParams params;
    public final PinFlowHost host;

    public PinCancelActionListener(PinFlowParams pinFlowParams, PinFlowHost pinFlowHost) {
        this.params = pinFlowParams;
        this.host = pinFlowHost;
    }

    @Override
    public final void onAction() {
        this.host.finishWithResult(-1, this.params.requestId);
    }
}
