/*
 * Holds the whole buy-tickets order as one immutable snapshot, built either by copying each field
 * off a BuyTicketsModelBuilder or by reading a Parcel. writeToParcel writes the eighteen fields
 * and then the changed-field set in one fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must change together. Nested models and lists go out through
 * Parcel.writeValue and come back through ModelParcel.read or readList, while strings and the int
 * use the typed calls. The getters hand back fields as stored, except getPriceSummary and
 * getEventId, which derive a value.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.BuyTicketsModelBuilder;
import app.video.ReservationState;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.redex.EventsParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Everything the buy-tickets flow knows about one event's order: the event, its tiers, the
 * viewer, the purchase so far and the order's state. Immutable; changes go through
 * BuyTicketsModelBuilder.
 */
public final class EventBuyTicketsModel implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name when unparceling, so it must keep
     * that name and modifiers.
     */
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(9);
    public final ImmutableList additionalCharges;
    public final String displayTitle;
    public final EventTicketingEventInfo eventInfo;
    public final String eventName;
    public final String externalTicketUrl;
    public final BuyTicketsLoggingInfo loggingInfo;
    public final EventTicketingMerchantInfo merchantInfo;
    public final EventTicketingMetadata metadata;
    public final String noticeText;
    public final EventTicketingPurchaseData purchaseData;
    public final EventBuyTicketsRegistrationModel registrationModel;
    public final String sellerId;
    /** The event's seat map picture, if it has one. */
    public final String seatMapUrl;
    public final ReservationState state;
    public final ImmutableList ticketTiers;
    public final int totalSelectedQuantity;
    public final EventTicketingUrgencyModel urgencyModel;
    public final EventTicketingViewerInfo viewerInfo;
    /**
     * Names of the fields the builder marked as changed; read-only to callers, and rebuilt as a
     * HashSet after unparceling, so duplicates collapse and element order is not kept.
     */
    public final Set changedFields;

    /**
     * Copies each builder field by reference; lists and nested models are shared with the builder
     * rather than copied, and none is checked for null.
     */
    public EventBuyTicketsModel(BuyTicketsModelBuilder builder) {
        this.additionalCharges = builder.additionalCharges;
        this.displayTitle = builder.displayTitle;
        this.eventInfo = builder.eventInfo;
        this.eventName = builder.eventName;
        this.externalTicketUrl = builder.externalTicketUrl;
        this.loggingInfo = builder.loggingInfo;
        this.merchantInfo = builder.merchantInfo;
        this.metadata = builder.metadata;
        this.noticeText = builder.noticeText;
        this.purchaseData = builder.purchaseData;
        this.registrationModel = builder.registrationModel;
        this.sellerId = builder.sellerId;
        this.seatMapUrl = builder.seatMapUrl;
        this.state = builder.state;
        this.ticketTiers = builder.ticketTiers;
        this.totalSelectedQuantity = builder.totalSelectedQuantity;
        this.urgencyModel = builder.urgencyModel;
        this.viewerInfo = builder.viewerInfo;
        // unmodifiableSet gives a read-only view over the builder's own set, so later changes made
        // to that set through the builder still show here.
        this.changedFields = Collections.unmodifiableSet(builder.changedFields);
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in one without the
     * other misaligns every field after it.
     */
    public EventBuyTicketsModel(Parcel parcel) {
        this.additionalCharges = ModelParcel.readList(parcel);
        this.displayTitle = parcel.readString();
        this.eventInfo = ModelParcel.read(parcel);
        this.eventName = parcel.readString();
        this.externalTicketUrl = parcel.readString();
        this.loggingInfo = ModelParcel.read(parcel);
        this.merchantInfo = ModelParcel.read(parcel);
        this.metadata = ModelParcel.read(parcel);
        this.noticeText = parcel.readString();
        this.purchaseData = ModelParcel.read(parcel);
        this.registrationModel = ModelParcel.read(parcel);
        this.sellerId = parcel.readString();
        this.seatMapUrl = parcel.readString();
        this.state = ModelParcel.read(parcel);
        this.ticketTiers = ModelParcel.readList(parcel);
        this.totalSelectedQuantity = parcel.readInt();
        this.urgencyModel = ModelParcel.read(parcel);
        this.viewerInfo = ModelParcel.read(parcel);
        // The set travels as a list (see writeToParcel) and is turned back into a HashSet here.
        this.changedFields = Collections.unmodifiableSet(new HashSet(parcel.readArrayList(null)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.additionalCharges);
        parcel.writeString(this.displayTitle);
        parcel.writeValue(this.eventInfo);
        parcel.writeString(this.eventName);
        parcel.writeString(this.externalTicketUrl);
        parcel.writeValue(this.loggingInfo);
        parcel.writeValue(this.merchantInfo);
        parcel.writeValue(this.metadata);
        parcel.writeString(this.noticeText);
        parcel.writeValue(this.purchaseData);
        parcel.writeValue(this.registrationModel);
        parcel.writeString(this.sellerId);
        parcel.writeString(this.seatMapUrl);
        parcel.writeValue(this.state);
        parcel.writeValue(this.ticketTiers);
        parcel.writeInt(this.totalSelectedQuantity);
        parcel.writeValue(this.urgencyModel);
        parcel.writeValue(this.viewerInfo);
        // Parcel has no set writer, so the set is copied into an ArrayList; the list order is
        // whatever order the set iterates in.
        parcel.writeList(new java.util.ArrayList(this.changedFields));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** What the chosen tickets come to. */
    public final app.video.PriceSummary getPriceSummary() {
        // Builds a fresh PriceSummary from the tier list on each call, so it reflects the tiers
        // this snapshot holds; the order-level additionalCharges are not passed in.
        return new app.video.PriceSummary(this.ticketTiers);
    }

    public final String getSeatMapUrl() {
        return this.seatMapUrl;
    }

    public final ImmutableList getTicketTiers() {
        return this.ticketTiers;
    }

    /** The fees charged once per order rather than per ticket. */
    public final ImmutableList getEventFees() {
        return this.additionalCharges;
    }

    public final EventTicketingPurchaseData getPurchaseData() {
        return this.purchaseData;
    }

    public final BuyTicketsLoggingInfo getLoggingInfo() {
        return this.loggingInfo;
    }

    public final EventTicketingMetadata getMetadata() {
        return this.metadata;
    }

    public final EventTicketingViewerInfo getViewerInfo() {
        return this.viewerInfo;
    }

    public final EventTicketingEventInfo getEventInfo() {
        return this.eventInfo;
    }

    /**
     * Needs eventInfo to be set: with a null eventInfo this throws NullPointerException.
     */
    public final String getEventId() {
        return this.eventInfo.eventId;
    }

    public final EventBuyTicketsRegistrationModel getRegistrationModel() {
        return this.registrationModel;
    }

    public final EventTicketingUrgencyModel getUrgencyModel() {
        return this.urgencyModel;
    }

    public final ReservationState getReservationState() {
        return this.state;
    }

    public final int getTotalSelectedQuantity() {
        return this.totalSelectedQuantity;
    }
}
