/*
 * Forwards touches received by a host view group to a single child target chosen at ACTION_DOWN,
 * rewrites each event into that target's coordinates, and reports taps. On down, handleTouch
 * stores the point and target and posts tapRunnable after the tap timeout. On move, up or cancel
 * it checks the touch slop: within the slop the point is clamped into the target bounds; beyond it
 * the target gets a cancel at an outside coordinate and tracking ends. Afterwards the event is
 * restored so the host's own dispatch sees it unchanged.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class TouchDelegateController {

  // Tracking target
  public TouchTarget currentTarget = null;

  // Host state
  public TouchDelegateHost hostView = null;

  // Debug tools
  public Paint debugPaint = null;

  // Internal state
  private int downX;
  private int downY;

  // Tuning
  private int touchSlop;
  public int outOfBoundsCoord;
  public int tapTimeout;

  // Dependencies
  public TouchDelegateRegistry registry;
  public TouchTargetFinder targetFinder;

  // Tap resolution
  public final Handler handler;
  public final Runnable tapRunnable = new TouchDispatchRunnable(this);

  public static final TouchDelegateController create(InjectorContext injector) {
    return new TouchDelegateController(
        ContextProvider.getContext(injector),
        TouchDelegateRegistry.getInstance(injector),
        new TouchTargetFinder(ContextProvider.getContext(injector)));
  }

  private TouchDelegateController(
      Context context,
      TouchDelegateRegistry registry,
      TouchTargetFinder targetFinder) {
    this.registry = registry;
    this.targetFinder = targetFinder;
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    tapTimeout = ViewConfiguration.getTapTimeout();
    // Twice the slop, negated: a slop of 8 gives -16, a point outside any target's bounds for
    // forwarded cancels.
    outOfBoundsCoord = -2 * touchSlop;

    // Bound to the main looper, so tapRunnable runs on the UI thread.
    handler = new Handler(Looper.getMainLooper());
  }

  public final void drawDebug(Canvas canvas) {
  }

  private boolean isMovedBeyondSlop(int x, int y) {
    // -1 marks that the slop was already exceeded in this gesture, so every later event also
    // counts as moved; a down at a negative coordinate counts as moved too.
    if (downX < 0 || downY < 0) {
      return true;
    }
    int dx = Math.abs(x - downX);
    int dy = Math.abs(y - downY);
    // Each axis is checked separately: with slop 8 and a down at (100,100), a move to (105,109)
    // exceeds on y alone.
    if (dx > touchSlop || dy > touchSlop) {
      downX = -1;
      downY = -1;
      return true;
    }
    return false;
  }

  public final boolean handleTouch(MotionEvent ev) {
    boolean isTap = false;
    float touchX = ev.getX();
    float touchY = ev.getY();

    TouchTarget target = currentTarget;
    int action = ev.getAction();
    boolean withinSlop = true;
    // The original action was saved above so it can be restored after setAction changes it.
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        // All we want at down is to figure out if we want to consume the touch
        downX = (int) touchX;
        downY = (int) touchY;
        // The cast requires the host to be a ViewGroup, which both host classes check when they
        // start.
        target = targetFinder.findTouchTarget((ViewGroup) hostView, downX, downY);
        currentTarget = target;
        if (target != null && target.parent != null) {
          handler.removeCallbacks(tapRunnable);
          handler.postDelayed(tapRunnable, tapTimeout);
        }
        break;
      }
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP: {
        if (target != null) {
          // A cancel within the slop also counts as a tap. Up and cancel end tracking, but this
          // final event is still forwarded below.
          isTap = !isMovedBeyondSlop((int) touchX, (int) touchY);
          withinSlop = isTap;
        }
        currentTarget = null;
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        if (target != null) {
          withinSlop = !isMovedBeyondSlop((int) touchX, (int) touchY);
        }
        break;
      }
      default: {
        break;
      }
    }

    // withinSlop starts true, so down and unhandled actions are forwarded with clamped
    // coordinates.
    if (target != null) {
      if (withinSlop) {
        // Clamp the touch point into the target bounds, relative to its top left
        Rect bounds = target.bounds;
        int x = (int) touchX;
        if (x < bounds.left) {
          x = bounds.left;
        } else if (x >= bounds.right) {
          // Right and bottom are exclusive: with bounds 10..50, x = 60 clamps to 49 and is sent as
          // 39.
          x = bounds.right - 1;
        }
        int y = (int) touchY;
        if (y < bounds.top) {
          y = bounds.top;
        } else if (y >= bounds.bottom) {
          y = bounds.bottom - 1;
        }
        ev.setLocation(x - bounds.left, y - bounds.top);
      } else {
        // Moved beyond slop: cancel the target's gesture outside of its bounds
        currentTarget = null;
        ev.setAction(MotionEvent.ACTION_CANCEL);
        ev.setLocation(outOfBoundsCoord, outOfBoundsCoord);
      }
      // Dispatch is synchronous, and the same MotionEvent continues through the host afterwards,
      // so its action and location are put back.
      target.view.dispatchTouchEvent(ev);
      ev.setAction(action);
      ev.setLocation(touchX, touchY);
    }

    return isTap;
  }
}
