/*
 * Cancel listener that closes the checkout by calling dismiss on the TicketCheckoutController it
 * was built with.
 */
package app.video;

public final class TicketCheckoutCancelListener implements OnCancelListener {
    public final TicketCheckoutController controller;

    public TicketCheckoutCancelListener(TicketCheckoutController ticketCheckoutController) {
        this.controller = ticketCheckoutController;
    }

    @Override
    public final void onCancel() {
        this.controller.dismiss();
    }
}
