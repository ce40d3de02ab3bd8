/*
 * Declares three constructors that chain to the three-argument ExpandableFrameLayout constructor,
 * with null attributes and a default style attribute of 0 when they are omitted.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public class TriangleIndicatorView extends ExpandableFrameLayout {
    public TriangleIndicatorView(Context context) {
        this(context, null);
    }

    public TriangleIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TriangleIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
