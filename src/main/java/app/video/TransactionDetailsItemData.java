/*
 * Plain holder for one line item: label, value and sub-items.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TransactionDetailsItemData {
    public ImmutableList subItems;
    public String label;
    public String value;
}
