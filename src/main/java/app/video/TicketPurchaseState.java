/*
 * Mutable holder for fee and line item lists, a promo code and a selected-id set that starts
 * empty.
 */
package app.video;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class TicketPurchaseState {
    public ImmutableList feeItems;
    public ImmutableList lineItems;
    public String promoCode;
    public Set selectedIds = new HashSet();
}
