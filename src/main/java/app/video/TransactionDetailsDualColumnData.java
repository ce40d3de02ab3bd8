package app.video;

import com.google.common.collect.ImmutableList;

/**
 * Title with two columns of lines. The mapper always sets type to 2.
 */
public final class TransactionDetailsDualColumnData {
    public int type;
    public String typeName = "";
    public String title;
    public ImmutableList leftColumn;
    public ImmutableList rightColumn;
}
