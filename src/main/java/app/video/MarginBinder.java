/*
 * Copies an element's four side spacings into a view's margin layout params, one side at a time.
 * The view is left untouched when the element, its bounds or its margin params are missing.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a block view's margins from the spacing of its element's four sides; a side without
 * spacing keeps its margin.
 */
public final class MarginBinder implements PrimaryBinder {
    private final DimensionProvider dimens;

    public MarginBinder(DimensionProvider dimens) {
        this.dimens = dimens;
    }

    @Override
    public final void applySpacing(View view, ElementSource element) {
        BlockMargins sides = element == null ? null : element.getBounds();
        if (sides == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Start maps to the left margin and end to the right. With top of type TYPE_NONE and a
        // topMargin of 8, the top margin stays 8.
        params.setMargins(side(sides.start, params.leftMargin), side(sides.top, params.topMargin), side(sides.end, params.rightMargin), side(sides.bottom, params.bottomMargin));
        view.setLayoutParams(params);
    }

    private int side(ElementStyle style, int current) {
        return style.type == ComponentType.TYPE_NONE ? current : RectConverter.toPixels(style, this.dimens);
    }
}
