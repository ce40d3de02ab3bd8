package com.facebook.uicontrib.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MediaResourceParcelableCreator;

/**
 * A date picked in the date picker. No file reads a field of it, so it parcels to nothing.
 */
public final class Date implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MediaResourceParcelableCreator(7);

    public Date(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
