/*
 * Runs the seat-map actions against a listener that writes the calls under test to a list, then
 * compares that list as a whole. A tier action confirms the tier's map URL, its selected quantity
 * and its first seat. A reservation action at event level removes the event model's map, and
 * otherwise confirms the tier it was given. Listener calls the tests do not check are left empty,
 * so they add nothing to the list.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SeatMapActionsTest {
    /**
     * Shared by the listener and the assertions, and new for each test because JUnit makes a new
     * instance per method.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Field initializers run in textual order, so calls is already set when it is passed here.
     */
    private final SeatSelectionReservationListener listener = listenerFor(calls);

    /** A listener that records the seat map's calls. */
    SeatSelectionReservationListener listenerFor(List<String> calls) {
        return new SeatSelectionReservationListener() {
            public void onReserveSeats(EventBuyTicketsModel model) {
                calls.add("reserve " + model.getEventId());
            }

            public void onTimerTick(int secondsLeft) {
            }

            public void onSeatsConfirmed(String map, String quantity, String seat) {
                calls.add("confirmed " + map + " " + quantity + " " + seat);
            }

            public void onSeatSelected(String url) {
            }

            public void onSeatRemoved(String map) {
                calls.add("removed " + map);
            }

            public void onSeatsChanged(EventBuyTicketsModel model) {
            }

            public void onTicketsUpdated(EventBuyTicketsModel model) {
            }
        };
    }

    /**
     * Builds a tier with a fixed map URL and quantity 3. A null seats list leaves the tier with no
     * seat model at all.
     */
    private static EventTicketTierModel tier(ImmutableList seats) {
        TicketTierBuilder tier = new TicketTierBuilder();
        tier.seatMapUrl = "https://example.com/balcony.png";
        tier.selectedQuantity = 3;
        if (seats != null) {
            SeatModelBuilder seat = new SeatModelBuilder();
            seat.seats = seats;
            tier.seat = new EventTicketSeatModel(seat);
        }
        return new EventTicketTierModel(tier);
    }

    @Test
    public void aTierConfirmsItsMapQuantityAndFirstSeat() {
        new TierSelectionAction(tier(ImmutableList.of("B7", "B9")), listener).execute();
        // This tier has no seat model, so its seat is confirmed as null.
        new TierSelectionAction(tier(null), listener).execute();
        assertEquals(List.of("confirmed https://example.com/balcony.png 3 B7",
                "confirmed https://example.com/balcony.png 3 null"), calls);
    }

    @Test
    public void atEventLevelTheEventMapsSeatIsRemoved() {
        BuyTicketsModelBuilder model = new BuyTicketsModelBuilder();
        model.seatMapUrl = "https://example.com/hall.png";
        // true takes the event-level path and removes the model's own map while the tier is null;
        // false confirms the tier's first seat, A1.
        new ReservationSelectionAction(true, listener, new EventBuyTicketsModel(model), null).execute();
        new ReservationSelectionAction(false, listener, null, tier(ImmutableList.of("A1"))).execute();
        assertEquals(List.of("removed https://example.com/hall.png",
                "confirmed https://example.com/balcony.png 3 A1"), calls);
    }
}
