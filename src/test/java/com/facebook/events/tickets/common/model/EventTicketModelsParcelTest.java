/*
 * Round-trips event ticketing models through their CREATORs: builders fill event info, tiers,
 * viewer, urgency and logging data, the EventBuyTicketsModel or EventTicketTierModel built from
 * them is written and read back, and getters and fields are compared. roundTrip is untyped, so
 * each caller casts the result to the model it passed in. The tests also show that setting the
 * reservation state through the builder leaves a state entry in the read model's changedFields,
 * and that EventTicketsParcelableCreator returns null for index 10.
 */
package com.facebook.events.tickets.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.BuyTicketsModelBuilder;
import app.video.EventInfoBuilder;
import app.video.ReservationState;
import app.video.TicketTierBuilder;
import app.video.TicketUrgencyInfo;
import app.video.ViewerInfoBuilder;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTicketModelsParcelTest {
    /**
     * A raw Creator and an Object result let one helper serve any model; the finally recycles the
     * parcel even if writing or reading throws.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Builds one tier with every field a test later reads back; each call returns a new model, so
     * tests share no state.
     */
    private static EventTicketTierModel tier() {
        TicketTierBuilder b = new TicketTierBuilder();
        b.ticketTierId = "tier-1";
        b.price = new CurrencyAmount("USD", new BigDecimal("12.50"));
        b.minQuantity = 1;
        b.maxQuantityPerOrder = 6;
        b.selectedQuantity = 2;
        b.saleStatus = GraphQLTicketTierSaleStatus.ON_SALE;
        b.ticketTierName = new EventTicketsFormattedString("Front row");
        b.allowedQuantities = ImmutableList.of(1, 2, 4);
        // changedFields is filled here directly on the builder, not through a setter.
        b.changedFields.add("saleStatus");
        b.isCheapest = true;
        return new EventTicketTierModel(b);
    }

    @Test
    public void buyTicketsModelReadsBackItsEventTiersAndState() {
        EventInfoBuilder info = new EventInfoBuilder();
        info.eventId = "ev-7";
        info.eventName = "Launch night";
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.eventInfo = new EventTicketingEventInfo(info);
        b.ticketTiers = ImmutableList.of(tier());
        b.totalSelectedQuantity = 2;
        // setState is the only step here that can add state to the changed fields the read model
        // is checked for.
        b.setState(ReservationState.RESERVED);
        // The builder becomes a model before writing, so only what the model itself parcels can be
        // read back.
        EventBuyTicketsModel read = (EventBuyTicketsModel) roundTrip(new EventBuyTicketsModel(b), EventBuyTicketsModel.CREATOR);
        assertEquals("ev-7", read.getEventId());
        assertEquals("Launch night", read.getEventInfo().eventName);
        assertEquals(ReservationState.RESERVED, read.getReservationState());
        assertEquals(2, read.getTotalSelectedQuantity());
        assertTrue(read.changedFields.contains("state"));
        EventTicketTierModel t = (EventTicketTierModel) read.getTicketTiers().get(0);
        assertEquals("tier-1", t.ticketTierId);
        // The read amount is compared with 12.5 although 12.50 was written, so its equality must
        // not depend on the trailing zero.
        assertEquals(new CurrencyAmount("USD", new BigDecimal("12.5")), t.price);
        // Allowed quantities are not a contiguous range, so reading back 1, 2, 4 shows the list
        // itself is parceled.
        assertEquals(ImmutableList.of(1, 2, 4), t.allowedQuantities);
        assertEquals("Front row", t.getName().text);
        assertEquals(GraphQLTicketTierSaleStatus.ON_SALE, t.getSaleStatus());
        assertTrue(t.isCheapest);
    }

    @Test
    public void tierModelReadsBackThroughItsCreatorAndUnknownIndexGivesNull() {
        EventTicketTierModel read = (EventTicketTierModel) roundTrip(tier(), EventTicketTierModel.CREATOR);
        assertEquals(6, read.maxQuantityPerOrder);
        assertEquals(2, read.selectedQuantity);
        // Index 10 yields null even from an empty parcel.
        assertNull(new EventTicketsParcelableCreator(10).createFromParcel(Parcel.obtain()));
        // For a known index, newArray returns exactly the requested length, here 3.
        assertEquals(3, new EventTicketsParcelableCreator(5).newArray(3).length);
    }

    @Test
    public void theBuyerTheUrgencyNoticeAndTheSessionTravelWithTheBuyTicketsModel() {
        ViewerInfoBuilder viewer = new ViewerInfoBuilder();
        viewer.purchaserName = "Ann Lee";
        viewer.purchaserContact = "ann@example.com";
        viewer.savePaymentInfo = true;
        TicketUrgencyInfo urgency = new TicketUrgencyInfo();
        urgency.text = "Only 3 left";
        urgency.position = GraphQLEventTicketingUrgencyPosition.HEADER;
        urgency.visible = true;
        BuyTicketsLoggingInfo logging = new BuyTicketsLoggingInfo();
        logging.sessionId = "s-3";
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        // Each part is built from its own holder and attached to the buy-tickets builder, and all
        // three must survive inside the one parcel.
        b.viewerInfo = new EventTicketingViewerInfo(viewer);
        b.urgencyModel = new EventTicketingUrgencyModel(urgency);
        b.loggingInfo = logging;
        EventBuyTicketsModel read = (EventBuyTicketsModel) roundTrip(new EventBuyTicketsModel(b), EventBuyTicketsModel.CREATOR);
        assertEquals("Ann Lee", read.viewerInfo.purchaserName);
        assertEquals("ann@example.com", read.viewerInfo.purchaserContact);
        assertTrue(read.viewerInfo.savePaymentInfo);
        // viewerName was never set and reads back as null, not as an empty string.
        assertNull(read.viewerInfo.viewerName);
        assertEquals("Only 3 left", read.urgencyModel.text);
        // The urgency position reads back through its getter as the same enum constant.
        assertEquals(GraphQLEventTicketingUrgencyPosition.HEADER, read.urgencyModel.getPosition());
        assertTrue(read.urgencyModel.visible);
        assertEquals("s-3", read.loggingInfo.sessionId);
    }
}
