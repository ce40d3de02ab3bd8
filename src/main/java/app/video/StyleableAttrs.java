package app.video;

/**
 * XML attributes that the app's views read, by index. A content search result: its background
 * and its mode (ResultItemMode).
 */
public final class StyleableAttrs {
    public static final int[] ITEM_VIEW_ATTRS = {android.R.attr.background, R.attr.resultItemMode};
    /** DotIndicatorView, by index: centered, dot height, width, radius, spacing, colour, most dots shown, scrollable, alpha scale. */
    public static final int[] DOT_INDICATOR = {R.attr.dotCentered, R.attr.dotHeight, R.attr.dotWidth, R.attr.dotRadius,
            R.attr.dotSpacing, R.attr.dotColor, R.attr.maxVisibleDots, R.attr.dotsScrollable, R.attr.dotAlphaScale};
    /** StyledToolbar, by index: its menu, inflated once, and the theme its context takes. */
    public static final int[] TOOLBAR_STYLE = {R.attr.menu, R.attr.theme};
    /** SnapRecyclerView, by index: whether it snaps (default on). */
    public static final int[] SNAP_RECYCLER_VIEW_ATTRS = {R.attr.snapEnabled};

    private StyleableAttrs() {
    }
}
