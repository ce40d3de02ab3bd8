/*
 * Passes touches to the block's spring scaler. It returns true only when a scaler exists and
 * consumes the event; otherwise it returns false, so the touch goes on to other handling.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;

public final class PressableTouchListener implements View.OnTouchListener {
    public final PressableBlockView blockView;

    public PressableTouchListener(PressableBlockView pressableBlockView) {
        this.blockView = pressableBlockView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.blockView.springHandler != null && this.blockView.springHandler.onTouch(view, motionEvent)) {
            return true;
        }
        return false;
    }
}
