/*
 * Holds a reserved-seating ticket's seat list and labels, from a SeatModelBuilder or a Parcel;
 * EventTicketTierModel.getSeatIds reads the seats list from here. The Parcel order is seats, then
 * section, row and seat map id, and the read and write sides must match.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.SeatModelBuilder;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * The seats a reserved-seating ticket holds: section, row and seat labels and the seat map.
 */
public final class EventTicketSeatModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(4);
    /**
     * Taken from the builder unchecked, so it is null whenever the builder's seats is null.
     */
    public final ImmutableList seats;
    public final String sectionLabel;
    public final String rowLabel;
    public final String seatMapId;

    public EventTicketSeatModel(SeatModelBuilder b) {
        this.seats = b.seats;
        this.sectionLabel = b.sectionLabel;
        this.rowLabel = b.rowLabel;
        this.seatMapId = b.seatMapId;
    }

    public EventTicketSeatModel(Parcel p) {
        this.seats = ModelParcel.readList(p);
        this.sectionLabel = p.readString();
        this.rowLabel = p.readString();
        this.seatMapId = p.readString();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.seats);
        p.writeString(this.sectionLabel);
        p.writeString(this.rowLabel);
        p.writeString(this.seatMapId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
