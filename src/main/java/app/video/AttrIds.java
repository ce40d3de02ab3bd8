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

    private AttrIds() {
    }
}
