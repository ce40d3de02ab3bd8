package app.video;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a touch on a share button from being taken by the views around it (the sheet or the game
 * underneath); the button still gets its click.
 */
public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
