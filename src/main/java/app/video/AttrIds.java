package app.video;

/**
 * The XML attributes that the app's custom views read, in the order they read them by index.
 */
public final class AttrIds {
    /** The content description, read as a string resource. */
    public static final int[] ACCESSIBLE_ATTRS = {android.R.attr.contentDescription};
    public static final int[] RTL_ATTRS = ACCESSIBLE_ATTRS;
    /** ExpandableTextView: its html text (0) and title (1); ids ascending as aapt assigns them. */
    public static final int[] EXPANDABLE_TEXT_VIEW = {R.attr.htmlText, R.attr.title};
    /** InchwormAnimatedView: tail colour (0), gap (1), head colour (2), stroke width (3), mid colour (4). */
    public static final int[] INCHWORM_ANIMATED_VIEW = {R.attr.inchwormBaseColor, R.attr.inchwormGapWidth,
            R.attr.inchwormHeadColor, R.attr.inchwormLineWidth, R.attr.inchwormMidColor};
    /** ContentSearchResultsView: fixed height (0), layout type (1), item padding (2), spacing between
     * items (3), side padding (4), span count (5), top padding (6). */
    public static final int[] CONTENT_SEARCH_RESULTS_VIEW = {R.attr.zResultsHeight, R.attr.zResultsLayout, R.attr.zResultsPadding,
            R.attr.zResultsRowSpacing, R.attr.zResultsSidePadding, R.attr.zResultsSpanCount, R.attr.zResultsTopPadding};

    private AttrIds() {
    }
}
