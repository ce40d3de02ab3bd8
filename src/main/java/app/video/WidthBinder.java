/*
 * Sets the first child's width from the element's width type; the view must be a ViewGroup with at
 * least one child.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

public final class WidthBinder implements WidthBinding {
    @Override
    public final void applyWidth(View view, ElementSource element) {
        View child = ((ViewGroup) view).getChildAt(0);
        Integer widthType = element.getWidthType();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT; any type other than WRAP, null included,
        // fills the parent.
        params.width = widthType == ComponentType.WRAP ? -2 : -1;
        child.setLayoutParams(params);
    }
}
