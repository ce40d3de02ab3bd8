/*
 * Carries one boolean, forceFetch, through a Parcel as an int.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PickerParcelableCreator;

/** What a picker fetches its rows with: whether to skip the cache. */
public final class SimplePickerScreenFetcherParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(5);
    public final boolean forceFetch;

    public SimplePickerScreenFetcherParams(Parcel parcel) {
        // Only 1 reads as true. writeToParcel writes 1 for true and 0 for false, so a round trip
        // keeps the value.
        this.forceFetch = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.forceFetch ? 1 : 0);
    }
}
