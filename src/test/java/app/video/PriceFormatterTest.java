/*
 * Checks that formatting a price tree writes a currency text for each sub-line that has an amount,
 * while labels, and lines without an amount, keep what they had.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Price lines get their amounts written out; texts stay. */
@RunWith(RobolectricTestRunner.class)
public class PriceFormatterTest {
    @Test
    public void formatsAmountsOfLinesAndSubLines() {
        // The default locale is fixed to US so that the expected dollar text "$30.00" does not
        // depend on the machine running the test.
        Locale.setDefault(Locale.US);
        PriceFormatter formatter = new PriceFormatter(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        CheckoutConfigPrice tickets = CheckoutConfigPrice.of("Tickets", new CurrencyAmount("USD", new BigDecimal("30")));
        // Parking has no amount, only the text "Free", and the formatter is expected to keep that
        // text unchanged.
        CheckoutConfigPrice free = new CheckoutConfigPrice("Parking", null, null, "Free", null);
        CheckoutConfigPrice order = new CheckoutConfigPrice("Order", null, ImmutableList.of(tickets, free), null, null);

        CheckoutConfigPrice formatted = formatter.formatPrice(order);

        // The top line, Order, has no amount of its own, so its amount text stays null even though
        // its sub-lines get one.
        assertNull(formatted.amountText);
        assertEquals("$30.00", formatted.subPrices.get(0).amountText);
        assertEquals("Tickets", formatted.subPrices.get(0).label);
        assertEquals("Free", formatted.subPrices.get(1).amountText);
    }
}
