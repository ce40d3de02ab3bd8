/*
 * On any touch, makes the DrawableCheckBox's textView visible (0 is View.VISIBLE). Returning false
 * leaves the event unconsumed.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class VisibilityTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ((TextView) ((DrawableCheckBox) view).textView).setVisibility(0);
        return false;
    }
}
