package app.video;

/**
 * The borders on a view's four sides, each a width in pixels and a colour. The text inside is
 * pushed in by the widths (SpacingBinder) and the target view draws them (AnnotationHelper.draw).
 * A side of width 0 (Border.NONE) draws nothing.
 */
public class AnnotationStyle {
    public final Border left;
    public final Border top;
    public final Border right;
    public final Border bottom;

    public AnnotationStyle(Border left, Border top, Border right, Border bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** One side's border. */
    public static final class Border {
        public static final Border NONE = new Border(0, 0);
        public final int size;
        public final int color;

        public Border(int size, int color) {
            this.size = size;
            this.color = color;
        }
    }
}
