/*
 * Feeds hand-built event nodes through BuyTicketsMapper.buildResult and checks the
 * EventBuyTicketsModel it produces. The nodes are plain GSTModelShape1S0000000 objects filled with
 * setField under numeric or hashed keys, so each test sets only the fields its case needs.
 * mapper() stores a viewer context in the login_session preferences before it builds the
 * TicketInfoFactory. Each input is wrapped in a LoadResult whose third argument is the load state.
 * The cases cover a ready event with tiers, per-tier limits, an event sold through an outside
 * link, failed, empty and loading results, and a percentage discount priced through
 * TicketCheckoutPriceBuilder.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuyTicketsMapperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BuyTicketsLoggingInfo loggingInfo = new BuyTicketsLoggingInfo();

    /**
     * Every node starts empty; setField returns the node, so the tests chain their fields.
     */
    private static GSTModelShape1S0000000 node() {
        return new GSTModelShape1S0000000(0, null);
    }

    /**
     * cents is a string priced next to the USD code; the tests give 2500 and 1250, and the 4 set
     * here comes back as the tier's minimum quantity.
     */
    private static GSTModelShape1S0000000 tier(String id, String cents) {
        GSTModelShape1S0000000 tier = node();
        tier.setField(-1271794516, node().setField(91, 100).setField(351, cents).setField(130, "USD"));
        tier.setField(242, id).setField(321, "Tier " + id).setField(-698337892, 4);
        return tier;
    }

    private BuyTicketsMapper mapper() {
        // commit writes the viewer context synchronously, so it is in place before the factory and
        // mapper are built on the next lines.
        context.getSharedPreferences("login_session", Context.MODE_PRIVATE).edit()
                .putString("viewer_context", "{\"user_id\":\"7\",\"username\":\"Ann\"}").commit();
        TicketInfoFactory factory = new TicketInfoFactory(ServiceLocator.get(context));
        return new BuyTicketsMapper(new ResourceSource(context), loggingInfo, factory);
    }

    @Test
    public void aFetchedEventBecomesAReadyModelWithItsTiers() {
        GSTModelShape1S0000000 event = node();
        event.setField(242, "e1").setField(321, "Concert").setField(175, "Concert");
        event.setField(-1493134257, node().setField("uri".hashCode(), "http://x/p.jpg"));
        event.setField("viewer_watch_status".hashCode(), GraphQLEventWatchStatus.A02);
        event.setField(355, node().setField(321, "Hall").setField(-1505295705, "Get tickets"));
        event.setField(1569, node().setField(285, ImmutableList.of(tier("a", "2500"), tier("b", "1250"))));

        // State 2 with a node and no error is the loaded case: the result keeps that state, has no
        // error and carries the model.
        LoadResult result = (LoadResult) mapper().buildResult(new LoadResult(event, null, 2));

        assertEquals(2, result.state);
        assertNull(result.error);
        EventBuyTicketsModel model = (EventBuyTicketsModel) result.result;
        assertEquals(ReservationState.READY, model.getReservationState());
        // The display title comes from the nested node's value Get tickets, not from the event
        // name Concert.
        assertEquals("Get tickets", model.displayTitle);
        assertEquals("e1", model.getEventId());
        assertEquals("USD", model.getPurchaseData().currency);
        // The mapper passes along the same logging-info instance it was built with.
        assertSame(loggingInfo, model.getLoggingInfo());
        EventTicketTierModel first = (EventTicketTierModel) model.getTicketTiers().get(0);
        EventTicketTierModel second = (EventTicketTierModel) model.getTicketTiers().get(1);
        assertEquals("a", first.ticketTierId);
        // isCheapest marks the second tier, at 1250 against 2500, even though it is listed second.
        assertTrue(second.isCheapest);
        // Nothing is preselected, so no quantity is chosen yet.
        assertEquals(0, model.getTotalSelectedQuantity());
    }

    @Test
    public void aTierKeepsItsMinimumAndMaximumPerOrder() {
        GSTModelShape1S0000000 event = node();
        event.setField(242, "e1").setField(321, "Concert").setField(175, "Concert");
        event.setField(-1493134257, node().setField("uri".hashCode(), "http://x/p.jpg"));
        event.setField("viewer_watch_status".hashCode(), GraphQLEventWatchStatus.A02);
        event.setField(355, node().setField(321, "Hall").setField(-1505295705, "Get tickets"));
        // Adding 6 under the extra key gives the tier a per-order maximum, while its minimum stays
        // at the 4 set by tier().
        event.setField(1569, node().setField(285, ImmutableList.of(tier("a", "2500").setField(-1782679706, 6))));
        EventBuyTicketsModel model = (EventBuyTicketsModel) ((LoadResult) mapper().buildResult(new LoadResult(event, null, 2))).result;
        EventTicketTierModel tier = (EventTicketTierModel) model.getTicketTiers().get(0);
        assertEquals(4, tier.minQuantity);
        assertEquals(6, tier.maxQuantityPerOrder);
    }

    @Test
    public void anEventSoldElsewhereGetsOnlyItsTicketLink() {
        GSTModelShape1S0000000 event = node();
        // A node holding nothing but the ticket URL still maps to a model: PUSH inventory, general
        // admission and an empty tier list.
        event.setField(995426710, "https://tickets.example/e1");
        EventBuyTicketsModel model = (EventBuyTicketsModel) ((LoadResult) mapper().buildResult(new LoadResult(event, null, 2))).result;
        assertEquals("https://tickets.example/e1", model.externalTicketUrl);
        assertEquals(GraphQLEventInventoryApiType.PUSH, model.getMetadata().inventoryApiType);
        assertEquals(GraphQLEventSeatAssignmentType.GENERAL_ADMISSION, model.getMetadata().seatAssignmentType);
        assertTrue(model.getTicketTiers().isEmpty());
    }

    @Test
    public void failuresAndEmptyLoadsBecomeErrorOrEmptyResults() {
        BuyTicketsMapper mapper = mapper();
        Throwable failure = new RuntimeException("offline");
        // An error takes priority over data: the same Throwable is kept and no model is built.
        LoadResult failed = (LoadResult) mapper.buildResult(new LoadResult(node(), failure, 2));
        assertSame(failure, failed.error);
        assertNull(failed.result);
        // A loaded state with neither a node nor an error becomes an error with a fixed message.
        LoadResult noData = (LoadResult) mapper.buildResult(new LoadResult(null, null, 2));
        assertEquals("Ticketing Info was received null.", noData.error.getMessage());
        // State 1 with nothing in it passes through with its state and without an error.
        LoadResult loading = (LoadResult) mapper.buildResult(new LoadResult(null, null, 1));
        assertEquals(1, loading.state);
        assertNull(loading.error);
    }

    @Test
    public void aPercentageDiscountTakesThatShareOffTheTickets() {
        GSTModelShape1S0000000 event = node();
        // The extra boolean field on the event is set in this case alone.
        event.setField(242, "e1").setField(321, "Concert").setField(175, "Concert").setField(1728647165, true);
        event.setField(-1493134257, node().setField("uri".hashCode(), "http://x/p.jpg"));
        event.setField("viewer_watch_status".hashCode(), GraphQLEventWatchStatus.A02);
        event.setField(355, node().setField(321, "Hall").setField(-1505295705, "Get tickets"));
        event.setField(1569, node().setField(285, ImmutableList.of(tier("a", "2500"))));
        // The discount node carries a code, a label and 15, which the expected price treats as a
        // percentage.
        event.setField(-431175601, node().setField(96, "SPRING").setField(267, "Spring sale").setField(-921832806, 15));
        EventBuyTicketsModel model = (EventBuyTicketsModel) ((LoadResult) mapper().buildResult(new LoadResult(event, null, 2))).result;
        // The single tier starts at its minimum of 4 tickets: 100.00, less 15%.
        CheckoutPriceResult prices = new TicketCheckoutPriceBuilder(ServiceLocator.get(context)).buildCheckoutPrices(model, ImmutableList.of(SubtotalMode.GENERATE_DISCOUNT));
        // The expected 85.00 is 4 × 25.00 = 100.00 less 15.00, so the cents string 2500 is read as
        // 25.00.
        assertEquals(new CurrencyAmount("USD", new BigDecimal("85.00")), prices.price);
    }
}
