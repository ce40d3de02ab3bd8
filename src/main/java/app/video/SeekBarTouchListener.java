package app.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Marks the player's controls as in use from the moment a finger touches the seek bar until it
 * is lifted; the touch itself goes on to the seek bar.
 */
public final class SeekBarTouchListener implements View.OnTouchListener {
    private final ViewVisibilityTracker tracker;
    private final ViewListener listener;

    public SeekBarTouchListener(ViewVisibilityTracker tracker, ViewListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            tracker.updateListener(false, listener);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            tracker.updateListener(true, listener);
        }
        return false;
    }
}
