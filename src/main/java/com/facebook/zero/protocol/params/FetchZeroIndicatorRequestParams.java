package com.facebook.zero.protocol.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape126S0000000_126;

/**
 * Request for the zero-rating banner. No file reads a field of it, so it parcels to nothing.
 */
public final class FetchZeroIndicatorRequestParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape126S0000000_126(9);

    public FetchZeroIndicatorRequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
