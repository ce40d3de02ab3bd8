/*
 * Travels between screens with an empty parcel: nothing is written and nothing is read.
 */
package com.facebook.events.permalink.guestlist.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * Opens an event guest list; carries no values of its own.
 */
public final class EventsGuestListInitializationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(0);

    public EventsGuestListInitializationModel() {
    }

    public EventsGuestListInitializationModel(Parcel parcel) {
    }

    /**
     * Writes nothing, matching the Parcel constructor; a field written here must be read there in
     * the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
