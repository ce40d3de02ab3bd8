package com.facebook.events.targetedtab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.EventsParcelableCreator;

/**
 * A tab of the events surface. Only the default tab travels through a Parcel.
 */
public final class EventsTab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventsParcelableCreator(3);
    public static final EventsTab defaultTab = new EventsTab();

    public EventsTab() {
    }

    public EventsTab(Parcel parcel) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
