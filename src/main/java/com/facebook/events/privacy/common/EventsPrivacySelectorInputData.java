/*
 * Writes nothing to a Parcel and reads nothing back; the no-argument and Parcel constructors build
 * the same empty object.
 */
package com.facebook.events.privacy.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * Input of the event privacy selector; carries no values of its own.
 */
public final class EventsPrivacySelectorInputData implements Parcelable {
    /**
     * The events creator, given 1; the guest list model passes 0.
     */
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(1);

    public EventsPrivacySelectorInputData() {
    }

    public EventsPrivacySelectorInputData(Parcel parcel) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
