/*
 * Tests TicketSelectionUtil.isFree and getSelectionType on models built from tiers and charges.
 * fee builds a charge holding an amount string in USD, tier sets a price, a chosen count, a
 * selection type and per-tier charges, and model adds event-level charges. As the cases show, an
 * order is free only when every tier price and every charge is zero, and the selection type comes
 * from the chosen tiers, falling back to unset.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketSelectionUtilTest {
    private static GSTModelShape1S0000000 fee(String cents) {
        GSTModelShape1S0000000 money = new GSTModelShape1S0000000(0, null);
        money.setField(91, 100).setField(351, cents).setField(130, "USD");
        // setField returns the model, so the outer charge node is cast back before being returned.
        return (GSTModelShape1S0000000) new GSTModelShape1S0000000(0, null).setField(90, money);
    }

    private static EventTicketTierModel tier(String price, int quantity, GraphQLEventTicketsSelectionType type, GSTModelShape1S0000000... fees) {
        TicketTierBuilder b = new TicketTierBuilder();
        b.price = new CurrencyAmount("USD", new BigDecimal(price));
        b.selectedQuantity = quantity;
        b.ticketSelectionType = type;
        // copyOf takes the varargs array, so a tier with no fee arguments gets an empty charge
        // list.
        b.additionalCharges = ImmutableList.copyOf(fees);
        return new EventTicketTierModel(b);
    }

    private static EventBuyTicketsModel model(ImmutableList eventFees, EventTicketTierModel... tiers) {
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.ticketTiers = ImmutableList.copyOf(tiers);
        b.additionalCharges = eventFees;
        return new EventBuyTicketsModel(b);
    }

    @Test
    public void anOrderIsFreeOnlyWithoutPricesOrFees() {
        // A zero price, a zero tier charge and a zero event charge together make the order free.
        assertTrue(TicketSelectionUtil.isFree(model(ImmutableList.of(fee("0")), tier("0", 1, null, fee("0")))));
        // The "5" tier has 0 chosen, yet the order is not free, so a tier's price counts even when
        // none of its tickets are picked.
        assertFalse(TicketSelectionUtil.isFree(model(ImmutableList.of(), tier("0", 1, null), tier("5", 0, null))));
        // A non-zero charge on a zero-priced tier is enough to make the order not free.
        assertFalse(TicketSelectionUtil.isFree(model(ImmutableList.of(), tier("0", 1, null, fee("150")))));
        // A non-zero event-level charge also makes the order not free.
        assertFalse(TicketSelectionUtil.isFree(model(ImmutableList.of(fee("99")), tier("0", 1, null))));
    }

    @Test
    public void aChosenTierWithoutASelectionTypeGivesUnset() {
        // The only chosen tier has a null type, which gives unset; the unchosen tier's type is not
        // used.
        EventBuyTicketsModel m = model(ImmutableList.of(), tier("1", 0, GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), tier("1", 2, null));
        assertEquals(GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, TicketSelectionUtil.getSelectionType(m));
    }

    @Test
    public void noChosenTierGivesUnset() {
        // With no tier chosen, there is no type to read and the result is unset.
        EventBuyTicketsModel m = model(ImmutableList.of(), tier("1", 0, GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        assertEquals(GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, TicketSelectionUtil.getSelectionType(m));
    }
}
