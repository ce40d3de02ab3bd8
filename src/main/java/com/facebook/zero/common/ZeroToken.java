package com.facebook.zero.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroTokenParcelableCreator;

/**
 * The carrier's zero-rating token. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(3);

    public ZeroToken(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
