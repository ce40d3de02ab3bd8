package com.facebook.zero.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroTokenParcelableCreator;

/**
 * The zero-rating banner's content. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroIndicatorData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(2);

    public ZeroIndicatorData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
