/*
 * Writes and reads no values through a Parcel; both constructors leave an object with no state.
 */
package com.facebook.events.tickets.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * Parameters of a ticket confirmation screen; carries no values of its own.
 */
public final class EventTicketingConfirmationParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(5);

    public EventTicketingConfirmationParams() {
    }

    public EventTicketingConfirmationParams(Parcel parcel) {
    }

    /**
     * Empty, in step with the Parcel constructor; both sides must keep the same order if values
     * are added.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
