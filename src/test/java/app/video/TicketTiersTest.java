/*
 * Checks how TicketTiers.createTierModels turns tier nodes, an inventory count, a requested
 * quantity and per-order limits into EventTicketTierModels, and how TierPriceFactory.createAmount
 * scales an amount in minor units. tier builds a node with a price in cents, an id and a name, and
 * limits builds a node with a minimum and a maximum. With several tiers only the first is
 * preselected and the lowest price is flagged as cheapest; a single tier takes the requested
 * quantity unless the inventory is 0.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketTiersTest {
    private static GSTModelShape1S0000000 node() {
        return new GSTModelShape1S0000000(0, null);
    }

    private static GSTModelShape1S0000000 tier(String id, String cents) {
        GSTModelShape1S0000000 tier = node();
        // The price node holds 100, the cents string and "USD", and the cents string becomes the
        // tier price scaled by 100.
        tier.setField(370, node().setField(91, 100).setField(351, cents).setField(130, "USD"));
        tier.setField(531, id);
        // The name sits under a field keyed by the hash of "text", and getName().text reads it
        // back.
        tier.setField(49, node().setField("text".hashCode(), "Tier " + id));
        return tier;
    }

    private static GSTModelShape1S0000000 limits(int min, int max) {
        // The maximum passed here reappears as maxQuantityPerOrder on the built tier.
        return (GSTModelShape1S0000000) node().setField(-441004999, min).setField(438152615, max);
    }

    @Test
    public void severalTiersPreselectOnlyTheFirstAndFlagTheCheapest() {
        // The call passes 50, 3 and false, but with two tiers the first gets 1 and the second 0;
        // "1250" is below "2500", so tier b is the cheapest.
        ImmutableList tiers = TicketTiers.createTierModels(50, 3, limits(1, 10),
                ImmutableList.of(tier("a", "2500"), tier("b", "1250")), false);
        EventTicketTierModel first = (EventTicketTierModel) tiers.get(0);
        EventTicketTierModel second = (EventTicketTierModel) tiers.get(1);
        assertEquals(1, first.selectedQuantity);
        assertEquals(0, second.selectedQuantity);
        assertEquals(10, first.maxQuantityPerOrder);
        assertEquals("a", first.ticketTierId);
        assertEquals("Tier b", second.getName().text);
        assertFalse(first.isCheapest);
        assertTrue(second.isCheapest);
        // 1250 cents over 100 is 12.5, and stripTrailingZeros makes the check independent of the
        // BigDecimal's scale.
        assertEquals("12.5", second.price.amount.stripTrailingZeros().toPlainString());
    }

    @Test
    public void singleTierTakesTheRequestedQuantityAndNoInventoryGivesZero() {
        // A single tier with 50 in inventory takes the requested 1.
        EventTicketTierModel only = (EventTicketTierModel) TicketTiers.createTierModels(50, 1, limits(1, 10),
                ImmutableList.of(tier("a", "500")), false).get(0);
        assertEquals(1, only.selectedQuantity);
        // With 0 in inventory, the same request gives 0 chosen.
        EventTicketTierModel soldOut = (EventTicketTierModel) TicketTiers.createTierModels(0, 1, limits(1, 10),
                ImmutableList.of(tier("a", "500")), false).get(0);
        assertEquals(0, soldOut.selectedQuantity);
    }

    @Test
    public void pricesComeFromMinorUnits() {
        // A scale of 100 turns "1250" into 12.50, while a scale of 1 below keeps 1250 for JPY.
        assertEquals(new CurrencyAmount("USD", new BigDecimal("12.50")), TierPriceFactory.createAmount(100, "1250", "USD"));
        assertEquals(new CurrencyAmount("JPY", new BigDecimal("1250")), TierPriceFactory.createAmount(1, "1250", "JPY"));
        // "0" at any scale gives a zero amount.
        assertTrue(TierPriceFactory.createAmount(100, "0", "EUR").isZero());
    }
}
