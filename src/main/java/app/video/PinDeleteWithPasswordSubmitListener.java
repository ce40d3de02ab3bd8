/*
 * Password callback that passes the submitted password, the host's PIN id and the flag false to
 * the flow's PaymentServices delete call. The result goes to a
 * PinDeleteWithPasswordResponseHandler built from the same flow, screen and host.
 */
package app.video;

public final class PinDeleteWithPasswordSubmitListener implements PinVerificationCallback {
    public final PinDeleteWithPasswordFlow flow;
    public final PinFlowHost host;
    public final PinSettingsScreen screen;

    public PinDeleteWithPasswordSubmitListener(PinDeleteWithPasswordFlow pinDeleteWithPasswordFlow, PinFlowHost pinFlowHost, PinSettingsScreen pinSettingsScreen) {
        this.flow = pinDeleteWithPasswordFlow;
        this.host = pinFlowHost;
        this.screen = pinSettingsScreen;
    }

    @Override
    public final void onPasswordSubmitted(String str) {
        this.flow.paymentServices.deletePin(this.host.getPinId(), str, false, new PinDeleteWithPasswordResponseHandler(this.flow, this.screen, this.host));
    }
}
