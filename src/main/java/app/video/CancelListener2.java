package app.video;

public final class CancelListener2 implements OnCancelListener {
    public final TicketCheckoutController controller;

    public CancelListener2(TicketCheckoutController ticketCheckoutController) {
        this.controller = ticketCheckoutController;
    }

    /**
     * Closes the controller, the same result as its onCancelled.
     */
    @Override
    public final void onCancel() {
        this.controller.dismiss();
    }
}
