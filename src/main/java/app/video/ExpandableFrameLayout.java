/*
 * Animated view that ties expansion to its animation: expanding starts it and collapsing stops it.
 * In ParallelogramIndicatorView, setExpanded does nothing.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ExpandableFrameLayout extends InchwormAnimatedView {
    public ExpandableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setExpanded(boolean expanded) {
        if (!(this instanceof ParallelogramIndicatorView)) {
            if (!expanded) {
                stop();
                return;
            }
            start();
        }
    }
}
