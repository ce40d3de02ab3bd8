package com.facebook.zero.protocol.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroProtocolParcelableCreator;

/**
 * Opt-out of zero rating. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroOptoutParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroProtocolParcelableCreator(6);

    public ZeroOptoutParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
