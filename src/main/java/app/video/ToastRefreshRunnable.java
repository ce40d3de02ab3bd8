/*
 * Posted by a toast after its display time; it only calls postDismissCheck, which leaves the real
 * check to the coordinator's handler.
 */
package app.video;

public final class ToastRefreshRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InteractiveToast$1";

  public final InteractiveToast toast;

  public ToastRefreshRunnable(InteractiveToast toast) {
    this.toast = toast;
  }

  @Override
  public void run() {
    toast.postDismissCheck();
  }
}
