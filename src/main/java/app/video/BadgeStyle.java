/*
 * Holds the dp sizes, ARGB colour and stroke width for a badge. The constructor is private, so
 * DEFAULT is the only instance.
 */
package app.video;

public final class BadgeStyle {
    /**
     * The arguments run padding, border, size, arrowSize, colour, strokeWidth.
     */
    public static final BadgeStyle DEFAULT = new BadgeStyle(3, 3, 40, 7, -830615, 1);
    public final int border;
    public final int color;
    public final int padding;
    public final int size;
    public final int arrowSize;
    public final int strokeWidth;

    private BadgeStyle(int padding, int border, int size, int arrowSize, int color, int strokeWidth) {
        this.padding = padding;
        this.border = border;
        this.size = size;
        this.arrowSize = arrowSize;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }
}
