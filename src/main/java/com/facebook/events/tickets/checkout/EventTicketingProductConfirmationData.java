/*
 * Parcels to nothing: writeToParcel puts no data in and the Parcel constructor takes none out.
 */
package com.facebook.events.tickets.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * Product data of a ticket confirmation; carries no values of its own.
 */
public final class EventTicketingProductConfirmationData implements Parcelable {
    /**
     * Events creator with 6, next to the 4 and 5 of the checkout and confirmation parameters.
     */
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(6);

    public EventTicketingProductConfirmationData() {
    }

    public EventTicketingProductConfirmationData(Parcel parcel) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
