/*
 * Holds the purchase state as an immutable snapshot, copied from a PurchaseDataBuilder or read
 * from a Parcel. Two nested Parcelables from this package travel inside it, the discount and the
 * payment terms; each is written with writeValue and read back through ModelParcel.read. The three
 * lists go through writeValue and ModelParcel.readList. writeToParcel and the Parcel constructor
 * follow the declared field order, so a field added to one side must be added to the other at the
 * same spot.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.PurchaseDataBuilder;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * The purchase as it goes: currency, discount, terms, the reservation and order ids, and what the server answered.
 */
public final class EventTicketingPurchaseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(9);
    public final String currency;
    public final EventBuyTicketsDiscountModel discount;
    public final String errorMessage;
    /**
     * A long, parceled with writeLong; nothing here compares it with the clock.
     */
    public final long expiryTimeMs;
    public final String orderId;
    public final EventTicketPaymentTermsAndPolicyParcelable paymentTermsAndPolicy;
    public final String paymentToken;
    public final ImmutableList pendingTickets;
    /**
     * An int stored as given; nothing here checks it against the tier limits.
     */
    public final int purchaseLimit;
    public final String receiptUrl;
    public final ImmutableList recommendedInvites;
    public final ImmutableList reservationDetails;
    public final String status;

    /**
     * Copies each builder field by reference with no checks; lists and nested models are shared
     * with the builder.
     */
    public EventTicketingPurchaseData(PurchaseDataBuilder b) {
        this.currency = b.currency;
        this.discount = b.discount;
        this.errorMessage = b.errorMessage;
        this.expiryTimeMs = b.expiryTimeMs;
        this.orderId = b.orderId;
        this.paymentTermsAndPolicy = b.paymentTermsAndPolicy;
        this.paymentToken = b.paymentToken;
        this.pendingTickets = b.pendingTickets;
        this.purchaseLimit = b.purchaseLimit;
        this.receiptUrl = b.receiptUrl;
        this.recommendedInvites = b.recommendedInvites;
        this.reservationDetails = b.reservationDetails;
        this.status = b.status;
    }

    public EventTicketingPurchaseData(Parcel p) {
        this.currency = p.readString();
        // Reads back the EventBuyTicketsDiscountModel written by writeValue; that class's own
        // Parcel order governs the bytes inside it.
        this.discount = ModelParcel.read(p);
        this.errorMessage = p.readString();
        this.expiryTimeMs = p.readLong();
        this.orderId = p.readString();
        this.paymentTermsAndPolicy = ModelParcel.read(p);
        this.paymentToken = p.readString();
        this.pendingTickets = ModelParcel.readList(p);
        this.purchaseLimit = p.readInt();
        this.receiptUrl = p.readString();
        this.recommendedInvites = ModelParcel.readList(p);
        this.reservationDetails = ModelParcel.readList(p);
        this.status = p.readString();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeString(this.currency);
        p.writeValue(this.discount);
        p.writeString(this.errorMessage);
        p.writeLong(this.expiryTimeMs);
        p.writeString(this.orderId);
        p.writeValue(this.paymentTermsAndPolicy);
        p.writeString(this.paymentToken);
        p.writeValue(this.pendingTickets);
        p.writeInt(this.purchaseLimit);
        p.writeString(this.receiptUrl);
        p.writeValue(this.recommendedInvites);
        p.writeValue(this.reservationDetails);
        p.writeString(this.status);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
