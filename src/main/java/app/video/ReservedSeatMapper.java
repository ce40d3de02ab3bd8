/*
 * Converts one reserved-seat graph record into a ticket tier model. It starts from the already
 * known tier with the same id and overlays the seat's name, descriptions, charges, seat labels,
 * seat map id and pin positions. SeatSelectionReservationFragment.onSuccess applies it to each
 * seat. As a side effect it lowers the fragment's expiryTimeMs to the earliest expiry seen, where
 * -1 means none.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.TimeUnit;

public final class ReservedSeatMapper implements Function {
    public final SeatSelectionReservationFragment mFragment;
    public final ImmutableMap mTicketTiersById;

    public ReservedSeatMapper(SeatSelectionReservationFragment seatSelectionReservationFragment, ImmutableMap immutableMap) {
        this.mFragment = seatSelectionReservationFragment;
        this.mTicketTiersById = immutableMap;
    }

    @Override
    public final Object apply(Object obj) {
        GSTModelShape1S0000000 graphQLEventTicketedSeat = (GSTModelShape1S0000000) obj;
        ImmutableMap immutableMap = this.mTicketTiersById;
        String ticketTierId = graphQLEventTicketedSeat.getString(531);
        // An unknown tier id throws IllegalArgumentException, which aborts the mapping of the
        // whole seat list.
        Preconditions.checkArgument(immutableMap.containsKey(ticketTierId), "Received seat for unknown ticket tier");
        int expirySeconds = graphQLEventTicketedSeat.getIntValue(60);
        long j = -1;
        // An expiry is computed only when the server sends one (not -1) and the countdown gate is
        // on. For example, 120 seconds gives the current clock time plus 120000 ms.
        if (!(expirySeconds == -1 || !SeatSelectionReservationFragment.isCountdownEnabled(this.mFragment))) {
            j = ((Clock) ServiceLocator.getInstance(0, 33585, this.mFragment.mScopedContext)).now() + TimeUnit.SECONDS.toMillis((long) expirySeconds);
        }
        // Keep the earliest expiry across all reserved seats
        if (!(j == -1 || j == 0)) {
            SeatSelectionReservationFragment seatSelectionReservationFragment = this.mFragment;
            long j2 = seatSelectionReservationFragment.expiryTimeMs;
            // When the fragment has no expiry yet (-1), the new value is taken as is; otherwise
            // the smaller one wins. Seats expiring at now+300000 and now+120000 therefore leave
            // now+120000.
            if (j2 != -1) {
                j = Math.min(j2, j);
            }
            seatSelectionReservationFragment.expiryTimeMs = j;
        }
        TicketTierBuilder ticketTierBuilder = new TicketTierBuilder((EventTicketTierModel) this.mTicketTiersById.get(ticketTierId));
        ticketTierBuilder.setTicketTierName(EventTicketsFormattedString.fromGraphQL(graphQLEventTicketedSeat.getObject(49)));
        ticketTierBuilder.setDescriptions(EventTicketsFormattedString.fromGraphQLList(graphQLEventTicketedSeat.getList(214)));
        ticketTierBuilder.additionalCharges = ImmutableList.copyOf(graphQLEventTicketedSeat.getList(18));
        ModelUtils.checkNotNull(ticketTierBuilder.additionalCharges, "additionalCharges");
        ticketTierBuilder.changedFields.add("additionalCharges");
        SeatModelBuilder seatModelBuilder = new SeatModelBuilder();
        seatModelBuilder.seats = graphQLEventTicketedSeat.getList(452);
        ModelUtils.checkNotNull(seatModelBuilder.seats, "seats");
        seatModelBuilder.sectionLabel = graphQLEventTicketedSeat.getString(445);
        seatModelBuilder.rowLabel = graphQLEventTicketedSeat.getString(456);
        GSTModelShape1S0000000 seatPosition = graphQLEventTicketedSeat.getModel(1385);
        GSTModelShape1S0000000 seatMap;
        String seatMapId;
        // A missing seat position or a missing seat map leaves the seat map id null.
        if (seatPosition != null && (seatMap = seatPosition.getModel(1386)) != null) {
            seatMapId = seatMap.getString(559);
        } else {
            seatMapId = null;
        }
        seatModelBuilder.seatMapId = seatMapId;
        ticketTierBuilder.seat = new EventTicketSeatModel(seatModelBuilder);
        // Without a seat position, the pin positions become an empty list rather than null, so the
        // following not-null check passes.
        ImmutableList immutableList = seatPosition == null ? ImmutableList.of() : ImmutableList.copyOf(Lists.transform(seatPosition.getList(403), TicketTiers.PIN_POSITION_FUNCTION));
        ticketTierBuilder.pinPositions = immutableList;
        ModelUtils.checkNotNull(immutableList, "pinPositions");
        ticketTierBuilder.changedFields.add("pinPositions");
        // All other fields of the result come unchanged from the known tier, because the builder
        // was seeded with it.
        return new EventTicketTierModel(ticketTierBuilder);
    }
}
