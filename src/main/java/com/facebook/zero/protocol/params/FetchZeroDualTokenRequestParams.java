package com.facebook.zero.protocol.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroTokenParcelableCreator;

/**
 * Request for the dual zero-rating token. No file reads a field of it, so it parcels to nothing.
 */
public final class FetchZeroDualTokenRequestParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(7);

    public FetchZeroDualTokenRequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
