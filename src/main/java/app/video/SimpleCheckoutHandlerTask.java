/*
 * Runnable that calls AuthFlowController.notifyHandler on its stored controller when run, so the
 * call can be posted to a thread or handler.
 */
package app.video;

public final class SimpleCheckoutHandlerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.payments.checkout.statemachine.SimpleCheckoutStateMachineHandler$5";
    public final AuthFlowController handler;

    public SimpleCheckoutHandlerTask(AuthFlowController handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        AuthFlowController.notifyHandler(this.handler);
    }
}
