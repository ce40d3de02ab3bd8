/*
 * A RelativeLayout that inflates a fixed layout resource into itself on construction and consumes
 * every touch that reaches it.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class InflatedTouchLayout
extends RelativeLayout {
    public InflatedTouchLayout(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        View.inflate(this.getContext(), 2132346598, this);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true claims each touch, so events its children leave unhandled stop here
        // instead of reaching views behind it.
        return true;
    }
}
