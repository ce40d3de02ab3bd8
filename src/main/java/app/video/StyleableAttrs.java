package app.video;

/**
 * XML attributes that the app's views read, by index. A content search result: its background
 * and its mode (ResultItemMode).
 */
public final class StyleableAttrs {
    public static final int[] ITEM_VIEW_ATTRS = {android.R.attr.background, R.attr.resultItemMode};

    private StyleableAttrs() {
    }
}
