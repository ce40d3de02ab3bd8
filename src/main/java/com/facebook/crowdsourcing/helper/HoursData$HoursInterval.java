/*
 * Holds an immutable pair of long start and end values and carries them across Android Parcels,
 * with a shared CREATOR built from ContactsFetchParcelableCreator with argument 5.
 */
package com.facebook.crowdsourcing.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactsFetchParcelableCreator;

public final class HoursData$HoursInterval implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ContactsFetchParcelableCreator(5);
    public final long end;
    public final long start;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order matters: the Parcel constructor reads start and then end, so swapping these
        // writes would swap the two fields on the reading side.
        parcel.writeLong(this.start);
        parcel.writeLong(this.end);
    }

    public HoursData$HoursInterval(long start, long end) {
        super();
        this.start = start;
        this.end = end;
    }

    public HoursData$HoursInterval(Parcel parcel) {
        super();
        this.start = parcel.readLong();
        this.end = parcel.readLong();
    }
}
