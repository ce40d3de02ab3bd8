package app.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch so it does not reach the views underneath.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
  public ConsumeTouchListener() {
  }

  /**
   * Returning true marks every event as handled, so nothing reaches views underneath.
   */
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    return true;
  }
}
