package app.video;

import com.google.common.collect.ImmutableList;

/**
 * Title with one column of subtitle lines. The mapper always sets type to 3.
 */
public final class TransactionDetailsSingleColumnData {
    public int type;
    public String typeName = "";
    public String title;
    public ImmutableList subtitleLines;
}
