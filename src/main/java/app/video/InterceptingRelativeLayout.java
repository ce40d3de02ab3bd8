/*
 * An RTL-aware RelativeLayout that, while target is set, takes every touch from its children and
 * passes it to target.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class InterceptingRelativeLayout
extends RtlAwareRelativeLayout {
    public View target;

    public InterceptingRelativeLayout(Context context) {
        super(context);
    }

    public InterceptingRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InterceptingRelativeLayout(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Intercepting whenever target is non-null keeps children from receiving any touch until
        // target is cleared.
        return this.target != null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The target's own return value is ignored; this method returns true even with no target,
        // so the gesture stays with this layout.
        if (this.target != null) {
            this.target.onTouchEvent(motionEvent);
        }
        return true;
    }
}
