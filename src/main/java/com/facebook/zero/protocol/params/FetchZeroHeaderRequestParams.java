package com.facebook.zero.protocol.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroTokenParcelableCreator;

/**
 * Request for the zero-rating headers. No file reads a field of it, so it parcels to nothing.
 */
public final class FetchZeroHeaderRequestParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(8);

    public FetchZeroHeaderRequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
