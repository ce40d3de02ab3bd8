package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Writes an amount of money for the screen in the default locale, with its currency's symbol and
 * digits ("$12.50").
 */
public final class PriceFormatter {
    public PriceFormatter(InjectorLike injector) {
    }

    public String format(CurrencyAmount amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        Currency currency = Currency.getInstance(amount.currency);
        format.setCurrency(currency);
        format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
        format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
        return format.format(amount.amount);
    }

    /**
     * The price line with its amount written out, and its sub-lines likewise; a line that already
     * has a text in place of its amount keeps it.
     */
    public CheckoutConfigPrice formatPrice(CheckoutConfigPrice price) {
        ImmutableList<CheckoutConfigPrice> subPrices = null;
        if (price.subPrices != null) {
            ImmutableList.Builder<CheckoutConfigPrice> builder = ImmutableList.builder();
            for (CheckoutConfigPrice subPrice : price.subPrices) {
                builder.add(formatPrice(subPrice));
            }
            subPrices = builder.build();
        }
        String text = price.amountText != null || price.currencyAmount == null ? price.amountText : format(price.currencyAmount);
        return new CheckoutConfigPrice(price.label, price.currencyAmount, subPrices, text, price.subtitle);
    }
}
