/*
 * Replaces the coordinator's current toast with a new PopupWindow built from the given toast's
 * content view, placement and duration, then calls onShown and schedules the automatic hide.
 */
package app.video;

import androidx.core.widget.PopupWindowCompat;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Dismisses the current toast and, while showing is enabled, shows the given one.
 */
public final class ToastShowRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InteractiveToastCoordinator$2";
  public final InteractiveToastCoordinator coordinator;
  public final InteractiveToast toast;
  public final boolean fullWidth;

  public ToastShowRunnable(InteractiveToastCoordinator coordinator, InteractiveToast toast, boolean fullWidth) {
    this.coordinator = coordinator;
    this.toast = toast;
    this.fullWidth = fullWidth;
  }

  @Override
  public void run() {
    InteractiveToast previous = coordinator.currentToast;
    // The previous toast is dismissed whether or not showing is enabled.
    if (previous != null) {
      previous.dismissPopup();
    }
    if (coordinator.isShowing) {
      coordinator.currentToast = toast;
      // fullWidth stretches the popup across its parent; otherwise it wraps its content.
      int width = fullWidth
          ? ViewGroup.LayoutParams.MATCH_PARENT
          : ViewGroup.LayoutParams.WRAP_CONTENT;
      toast.popupWindow = new PopupWindow(toast.contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
      toast.popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
      // A duration of 0, Toast.LENGTH_SHORT, uses the toast window type, mapped to the overlay
      // type on Android O and later; any other value, including the default LENGTH_LONG, uses an
      // application panel.
      PopupWindowCompat.setWindowLayoutType(toast.popupWindow,
          toast.duration == 0
              ? ToastCompat.getWindowType(WindowManager.LayoutParams.TYPE_TOAST)
              : WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
      // With clipping off the popup may extend past the screen edges.
      toast.popupWindow.setClippingEnabled(false);
      // A pending width overrides the computed width for this show only, then resets to -1.
      if (toast.pendingWidth.get() != -1) {
        toast.popupWindow.setWidth(toast.pendingWidth.getAndSet(-1));
      }
      PopupWindow window = toast.popupWindow;
      ToastPlacement placement = toast.layoutParams;
      window.showAtLocation(placement.anchorView, placement.gravity, 0, placement.yOffset);
      ToastLifecycleListener listener = toast.lifecycleListener;
      if (listener != null) {
        listener.onShown();
      }
      // Only a positive durationMs schedules hideRunnable; 0 or less leaves the toast up until
      // something else dismisses it.
      long delay = toast.layoutParams.durationMs;
      if (delay > 0L) {
        toast.contentView.postDelayed(toast.hideRunnable, delay);
      }
    }
  }
}
