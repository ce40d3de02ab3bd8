/*
 * When the user submits a password, asks PaymentServices to delete the host's current PIN with it
 * and the flag false. The response goes to a PinDeleteResponseHandler that shares this listener's
 * request, screen and host.
 */
package app.video;

public final class PinDeletePasswordListener implements PinVerificationCallback {
    public final PinDeleteRequest deleteRequest;
    public final PinFlowHost host;
    public final PinSettingsScreen screen;

    public PinDeletePasswordListener(PinDeleteRequest pinDeleteRequest, PinFlowHost pinFlowHost, PinSettingsScreen pinSettingsScreen) {
        this.deleteRequest = pinDeleteRequest;
        this.host = pinFlowHost;
        this.screen = pinSettingsScreen;
    }

    @Override
    public final void onPasswordSubmitted(String str) {
        this.deleteRequest.paymentServices.deletePin(this.host.getPinId(), str, false, new PinDeleteResponseHandler(this.deleteRequest, this.screen, this.host));
    }
}
