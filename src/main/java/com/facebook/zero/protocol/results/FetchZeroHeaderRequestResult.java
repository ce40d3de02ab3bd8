package com.facebook.zero.protocol.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroProtocolParcelableCreator;

/**
 * The zero-rating headers. No file reads a field of it, so it parcels to nothing.
 */
public final class FetchZeroHeaderRequestResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroProtocolParcelableCreator(8);

    public FetchZeroHeaderRequestResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
