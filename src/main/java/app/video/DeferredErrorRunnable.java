/*
 * Deferred task that, when run, dispatches a PRIMARY action event with no payload through the
 * session of the handler it reaches via the result handler's callback.
 */
package app.video;

public final class DeferredErrorRunnable implements DeferredRunnable {
    public final PaymentResultHandler resultHandler;

    public DeferredErrorRunnable(PaymentResultHandler paymentResultHandler) {
        this.resultHandler = paymentResultHandler;
    }

    @Override
    public final void run() {
        // The handler and its session are read at run time, so the task uses whatever session is
        // set when it runs.
        SubscriptionActionHandler subscriptionActionHandler = this.resultHandler.callback.handler;
        subscriptionActionHandler.session.dispatch(new ActionEventRequest(ComponentType.PRIMARY, null));
    }
}
