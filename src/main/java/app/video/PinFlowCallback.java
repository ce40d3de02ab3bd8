/*
 * PIN entry listener for a flow host. An entered PIN activates a progress controller and finishes
 * the host with that PIN, while cancel finishes it with the stored request id.
 */
package app.video;

public final class PinFlowCallback implements PinEntryListener {
    public final PinFlowContext flowContext;
    public final PinFlowHost flowHost;
    public final String requestId;

    public PinFlowCallback(PinFlowContext pinFlowContext, PinFlowHost pinFlowHost, String str) {
        this.flowContext = pinFlowContext;
        this.flowHost = pinFlowHost;
        this.requestId = str;
    }

    @Override
    public final String getDialogTitle() {
        return null;
    }

    @Override
    public final void onPinEntered(String str) {
        ((ProgressController) ServiceLocator.getScopedInstance(4, 33390, this.flowContext.provider)).setActive(true);
        // The progress controller is switched on before the host finishes with code -1 and the
        // PIN.
        this.flowHost.finishWithPin(-1, str);
    }

    @Override
    public final void onCancel() {
        this.flowHost.finishWithResult(-1, this.requestId);
    }

    @Override
    public final void onEntryCleared() {
    }

    @Override
    public final void onExtraAction() {
    }
}
