package app.video;

/**
 * Measures and styles of a list row: its height, vertical padding, icon margins, text margin, icon
 * size, item style and the title and subtitle text styles. DEFAULT sets none of them.
 */
public final class LayoutSpec {
    public static final LayoutSpec DEFAULT = new LayoutSpec(0, 0, 0, 0, 0, 0, 0, null, null, null);
    public final int height, paddingTop, paddingBottom, iconMarginStart, iconMarginEnd, textMargin, iconSize;
    public final ItemStyle itemStyle;
    public final TextLayoutStyle titleStyle;
    public final TextStyle subtitleStyle;

    public LayoutSpec(int height, int paddingTop, int paddingBottom, int iconMarginStart, int iconMarginEnd, int textMargin,
            int iconSize, ItemStyle itemStyle, TextLayoutStyle titleStyle, TextStyle subtitleStyle) {
        this.height = height;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.iconMarginStart = iconMarginStart;
        this.iconMarginEnd = iconMarginEnd;
        this.textMargin = textMargin;
        this.iconSize = iconSize;
        this.itemStyle = itemStyle;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
    }
}
