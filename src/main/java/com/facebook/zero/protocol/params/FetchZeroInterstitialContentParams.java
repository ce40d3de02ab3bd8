package com.facebook.zero.protocol.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroProtocolParcelableCreator;

/**
 * Request for the zero-rating interstitial's content. No file reads a field of it, so it parcels to nothing.
 */
public final class FetchZeroInterstitialContentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroProtocolParcelableCreator(0);

    public FetchZeroInterstitialContentParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
