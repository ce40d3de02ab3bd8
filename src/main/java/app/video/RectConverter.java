package app.video;

import android.graphics.Rect;

/**
 * Turns the spacing of a block's four sides into pixels.
 */
public final class RectConverter {
    /** Null when no spacing is given. */
    public static Rect toRect(BlockMargins sides, DimensionProvider dimens) {
        if (sides == null) {
            return null;
        }
        return new Rect(toPixels(sides.start, dimens), toPixels(sides.top, dimens), toPixels(sides.end, dimens), toPixels(sides.bottom, dimens));
    }

    /** A fixed side is its value; a block side is its value times the dimension; none is 0. */
    static int toPixels(ElementStyle style, DimensionProvider dimens) {
        if (style.type == ComponentType.TYPE_FIXED) {
            return Math.round(style.value);
        }
        if (style.type == ComponentType.TYPE_BLOCK) {
            return Math.round(style.value * dimens.getDimensionPixelSize(style.resId));
        }
        return 0;
    }
}
