/*
 * Moves an open toast popup upward by each step of an animated integer, keeping the owner's popupY
 * in step with the window.
 */
package app.video;

import android.animation.ValueAnimator;
import android.widget.PopupWindow;

/**
 * {@link ValueAnimator} listener that adjusts the position of a {@link android.widget.PopupWindow}
 * being animated.
 */
public final class PopupOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ToastOwner mOwner;
  public int mLastValue;

  public PopupOffsetUpdateListener(ToastOwner owner) {
    mOwner = owner;
    mLastValue = 0;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int value = (int) valueAnimator.getAnimatedValue();
    ToastOwner owner = mOwner;
    // Only the change since the previous frame is applied: values 0, 30, 50 move the popup up by
    // 30, then by 20.
    int delta = value - mLastValue;
    InteractiveToast toastPopup = owner.toastPopup;
    if (toastPopup != null) {
      int y = owner.popupY -= delta;
      PopupWindow window = toastPopup.popupWindow;
      if (window != null) {
        window.update(0, y, -1, -1);
      }
    }
    // Updated even when there is no popup, so a later frame does not apply the skipped distance.
    mLastValue = value;
  }
}
