/*
 * Run on the coordinator's handler; after it, show runnables still dismiss the previous toast but
 * display nothing until showing is enabled again.
 */
package app.video;

/**
 * Stops showing toasts and dismisses the current one.
 */
public final class ToastDismissRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InteractiveToastCoordinator$4";
  public final InteractiveToastCoordinator coordinator;

  public ToastDismissRunnable(InteractiveToastCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public void run() {
    coordinator.isShowing = false;
    InteractiveToast toast = coordinator.currentToast;
    // With no current toast only the flag changes.
    if (toast != null) {
      toast.dismissPopup();
      coordinator.currentToast = null;
    }
  }
}
