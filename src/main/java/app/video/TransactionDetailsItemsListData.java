/*
 * Plain holder for an items-list section: type code, title and items.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TransactionDetailsItemsListData {
    public int type;
    public ImmutableList items;
    public String title;
    public String typeName = "";
}
