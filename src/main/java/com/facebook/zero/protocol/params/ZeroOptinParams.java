package com.facebook.zero.protocol.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroProtocolParcelableCreator;

/**
 * Opt-in to zero rating. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroOptinParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroProtocolParcelableCreator(5);

    public ZeroOptinParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
