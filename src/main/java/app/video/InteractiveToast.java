/*
 * State of one toast shown in a PopupWindow over an anchor view: content, placement, duration,
 * lifecycle listener and, once shown, the popup itself. ToastShowRunnable builds the popup from
 * these fields. hideRunnable, posted after the placement's durationMs, makes the coordinator's
 * main-thread handler dismiss this toast only if it is still current.
 */
package app.video;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Toast shown in a {@link PopupWindow} anchored to a view.
 */
public final class InteractiveToast implements BlockProvider {
  /**
   * -1 means no width override; ToastShowRunnable applies any other value once and resets it to
   * -1.
   */
  public final AtomicInteger pendingWidth = new AtomicInteger(-1);
  public final Runnable hideRunnable = new ToastRefreshRunnable(this);
  public int duration = Toast.LENGTH_LONG;
  public ToastLifecycleListener lifecycleListener;
  public View contentView;
  public InteractiveToastCoordinator coordinator;
  public final ToastPlacement layoutParams;
  public PopupWindow popupWindow;

  public InteractiveToast(View anchorView) {
    this.coordinator =
            InteractiveToastCoordinator.getInstance(ServiceLocator.get(anchorView.getContext()));
    this.layoutParams = new ToastPlacement();
    this.layoutParams.anchorView = anchorView;
    this.layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    // With bottom gravity the offset lifts the toast 100 dp above the bottom edge of the anchor's
    // window.
    this.layoutParams.yOffset =
            DimensionUtil.dpToPx(anchorView.getContext(), 100.0F);
  }

  public final void dismissPopup() {
    if (popupWindow != null) {
      // Exceptions from dismiss are swallowed, so onHidden fires only after a successful dismiss,
      // while popupWindow is cleared either way.
      try {
        popupWindow.dismiss();

        if (lifecycleListener != null) {
          lifecycleListener.onHidden();
        }
      } catch (Exception ignored) {
      }
    }
    popupWindow = null;
  }

  public final void postDismissCheck() {
    coordinator.handler.post(new ToastDismissCheckRunnable(coordinator, this));
  }
}
