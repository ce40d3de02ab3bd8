/*
 * Rechecks a progressive diode controller after a delay. If the controller still awaits an update,
 * it applies whatever state the store holds now. That state may be null, in which case applyState
 * falls back to preferences.
 */
package app.video;

public final class DiodeCheckRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.messaginginblue.inbox.controllers.progressivediode.InboxProgressiveDiodeController$3";
    public final ProgressiveDiodeController controller;

    @Override
    public final void run() {
        if (ProgressiveDiodeController.hasPendingUpdate(this.controller)) {
            ProgressiveDiodeController.applyState(this.controller, ((ProgressiveDiodeStore) ServiceLocator.get(1, 33276, this.controller.injector)).getState());
        }
    }

    public DiodeCheckRunnable(ProgressiveDiodeController controller) {
        this.controller = controller;
    }
}
