/*
 * Plain holder for one transaction-details button: type code, labels and actions.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TransactionDetailsButtonData {
    public int type;
    public ImmutableList actions;
    public String text;
    public String secondaryText;
    public String typeName = "";
}
