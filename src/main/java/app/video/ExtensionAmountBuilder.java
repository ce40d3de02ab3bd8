package app.video;

import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

/** Collects an ExtensionAmountModel: the amount, its items and the component's items. */
public final class ExtensionAmountBuilder {
    public ImmutableList baseItems;
    public CurrencyAmount amount;
    public ImmutableList items;
}
