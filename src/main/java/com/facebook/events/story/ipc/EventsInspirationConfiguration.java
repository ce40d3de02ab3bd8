/*
 * Has an empty parcel form: writeToParcel writes nothing, and the Parcel constructor ignores the
 * Parcel it is given.
 */
package com.facebook.events.story.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * Configuration of an event story; carries no values of its own.
 */
public final class EventsInspirationConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(2);

    public EventsInspirationConfiguration() {
    }

    /**
     * Reads nothing, so it stays in step with writeToParcel, which writes nothing.
     */
    public EventsInspirationConfiguration(Parcel parcel) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
