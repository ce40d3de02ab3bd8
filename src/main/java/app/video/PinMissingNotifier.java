/*
 * Responds to a missing PIN by finishing the flow host with code -1 and no payload.
 */
package app.video;

public final class PinMissingNotifier implements PinMissingListener {
    public final PinFlowHost host;

    public PinMissingNotifier(PinFlowHost pinFlowHost) {
        this.host = pinFlowHost;
    }

    @Override
    public final void onPinMissing() {
        this.host.finishWithResult(-1, null);
    }
}
