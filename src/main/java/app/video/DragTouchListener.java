/*
 * Turns raw touch events into onDown, onMove and onUp callbacks while the touch's screen X lies
 * within bounds supplied by subclasses, recording lastX on down and move. A move outside the
 * bounds is reported as onUp.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;

public abstract class DragTouchListener implements View.OnTouchListener {
    public int lastX;

    public abstract int getLeftBound();

    public abstract int getRightBound();

    public abstract void onDown(int x, int y);

    public abstract void onMove(int x, int y);

    public abstract void onUp(int x, int y);

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Raw coordinates are screen-based, so subclasses must give their bounds in screen
        // coordinates too.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int action = event.getActionMasked();

        // Both bounds are inclusive; any other in-bounds action, such as cancel, is consumed
        // without a callback.
        if (x >= getLeftBound() && x <= getRightBound()) {
            if (action == 0) {
                onDown(x, y);
                lastX = x;
                return true;
            }

            if (action == 1) {
                onUp(x, y);
                return true;
            }

            if (action == 2) {
                onMove(x, y);
                lastX = x;
                return true;
            }

            return true;
        }

        // Dragging out of bounds ends the gesture
        if (action == 2) {
            onUp(x, y);
            return true;
        }

        // Out-of-bounds down and up events are left unconsumed.
        return false;
    }
}
