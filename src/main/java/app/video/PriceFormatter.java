package app.video;

import com.facebook.payments.currency.CurrencyAmount;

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
}
