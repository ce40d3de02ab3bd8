package app.video;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a block view's own width by its element's width type: WRAP wraps its content, any other
 * (or none) fills the parent.
 */
public final class SimpleBinder implements WidthBinding {
    @Override
    public final void applyWidth(View view, ElementSource element) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = element.getWidthType() == ComponentType.WRAP ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
    }
}
