package app.video;

/**
 * Turns each picker action into a new ACTION request with a null payload and sends it through the
 * host owner's dispatcher; the event is never read.
 */
public final class CheckoutActionListener implements PickerItemListener {
    public final HandlerHolder host;

    public CheckoutActionListener(HandlerHolder host) {
        this.host = host;
    }

    @Override
    public final void onAction(ActionEvent event) {
        ActionEventRequest request = new ActionEventRequest(ComponentType.ACTION, null);
        this.host.owner.dispatcher.dispatch(request);
    }
}
