/*
 * Holds a single mutable seat index and parcels it as one int; the no-argument constructor leaves
 * seatIndex at 0 until a caller sets it.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.EventTicketsParcelableCreator;

/**
 * One guest of a per-ticket registration.
 */
public final class EventTicketGuestModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(1);
    /**
     * Public and non-final, so callers may change it after construction.
     */
    public int seatIndex;

    public EventTicketGuestModel() {
    }

    public EventTicketGuestModel(Parcel p) {
        this.seatIndex = p.readInt();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeInt(this.seatIndex);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
