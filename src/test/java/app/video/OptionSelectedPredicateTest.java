/*
 * Checks that OptionSelectedPredicate, used as a Guava filter over checkout options, keeps just
 * the options whose ids the extension lists and drops the rest.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import org.junit.Test;

/** An option counts as selected when the extension lists its id. */
public class OptionSelectedPredicateTest {
    @Test
    public void keepsOnlyTheListedOptions() {
        CheckoutOption wrap = new CheckoutOption("wrap", "Gift wrap", false, ImmutableList.of());
        CheckoutOption card = new CheckoutOption("card", "Card", false, ImmutableList.of());
        CheckoutOption note = new CheckoutOption("note", "Note", false, ImmutableList.of());
        ImmutableList<CheckoutOption> options = ImmutableList.of(wrap, card, note);
        // The id list names note before wrap, yet the expected result is wrap then note, so the
        // filter keeps the order of the options list; card is not listed and drops out.
        CheckoutOptionsPurchaseInfoExtension extension = new CheckoutOptionsPurchaseInfoExtension(
                new OptionsExtensionData("gift", "Gift", "Choose", "Options", ImmutableList.of("note", "wrap"), options));

        assertEquals(ImmutableList.of(wrap, note), FluentIterable.from(options).filter(new OptionSelectedPredicate(extension)).toList());
    }
}
