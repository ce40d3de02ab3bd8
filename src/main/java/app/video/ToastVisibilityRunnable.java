/*
 * Sets the coordinator's isShowing flag to a fixed value when run; with false, show runnables only
 * dismiss the previous toast and dismiss checks stop matching.
 */
package app.video;

public final class ToastVisibilityRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InteractiveToastCoordinator$1";
  public final InteractiveToastCoordinator coordinator;
  public final boolean showing;

  public ToastVisibilityRunnable(InteractiveToastCoordinator coordinator, boolean showing) {
    this.coordinator = coordinator;
    this.showing = showing;
  }

  @Override
  public void run() {
    coordinator.isShowing = showing;
  }
}
