/*
 * Posted to the coordinator's handler; dismisses the toast only if it is still current and showing
 * is enabled, so a toast replaced in the meantime is left alone.
 */
package app.video;

/**
 * Dismisses the given toast if it is still the current one.
 */
public final class ToastDismissCheckRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InteractiveToastCoordinator$3";
  public final InteractiveToastCoordinator coordinator;
  public final InteractiveToast toast;

  public ToastDismissCheckRunnable(InteractiveToastCoordinator coordinator, InteractiveToast toast) {
    this.coordinator = coordinator;
    this.toast = toast;
  }

  @Override
  public void run() {
    if (toast == coordinator.currentToast && coordinator.isShowing) {
      // Cleared before dismissing, so the coordinator no longer refers to the toast even if
      // dismiss fails.
      coordinator.currentToast = null;
      toast.dismissPopup();
    }
  }
}
