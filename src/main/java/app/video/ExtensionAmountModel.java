/*
 * Immutable amount component built from a builder, which supplies the currency amount and the item
 * list and passes its base items to the shared component base.
 */
package app.video;

import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

public final class ExtensionAmountModel extends ExtensionComponentBase {
    public final CurrencyAmount amount;
    public final ImmutableList items;

    public ExtensionAmountModel(ExtensionAmountBuilder extensionAmountBuilder) {
        super(extensionAmountBuilder.baseItems);
        this.amount = extensionAmountBuilder.amount;
        this.items = extensionAmountBuilder.items;
    }
}
