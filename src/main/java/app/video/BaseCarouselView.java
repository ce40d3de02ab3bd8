/*
 * Adds nothing to RtlAwareRelativeLayout: each of its four constructors passes its context,
 * attributes and default style arguments unchanged to the matching super constructor.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public class BaseCarouselView extends RtlAwareRelativeLayout {
    public BaseCarouselView(Context context) {
        super(context);
    }

    public BaseCarouselView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseCarouselView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public BaseCarouselView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
