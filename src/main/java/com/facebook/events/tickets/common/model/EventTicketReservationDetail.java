/*
 * Holds one reservation detail block as a title and two lists, filled from a TicketPurchaseState
 * or read from a Parcel. The Parcel order is title, details, subtitles on both sides.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.TicketPurchaseState;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * One block of a seat reservation's summary: the purchase option and its lines of text.
 */
public final class EventTicketReservationDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(3);
    public final String title;
    public final ImmutableList details;
    public final ImmutableList subtitles;

    /**
     * The title comes from the state's promoCode, details from lineItems and subtitles from
     * feeItems; the lists are held as given, not copied.
     */
    public EventTicketReservationDetail(TicketPurchaseState state) {
        this.title = state.promoCode;
        this.details = state.lineItems;
        this.subtitles = state.feeItems;
    }

    public EventTicketReservationDetail(Parcel p) {
        this.title = p.readString();
        // Both lists come back through ModelParcel.readList to match the writeValue calls in
        // writeToParcel.
        this.details = ModelParcel.readList(p);
        this.subtitles = ModelParcel.readList(p);
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeString(this.title);
        p.writeValue(this.details);
        p.writeValue(this.subtitles);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final ImmutableList getDetails() {
        return this.details;
    }

    public final ImmutableList getSubtitles() {
        return this.subtitles;
    }
}
