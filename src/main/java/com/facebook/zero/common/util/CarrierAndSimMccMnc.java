package com.facebook.zero.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroTokenParcelableCreator;

/**
 * The network and SIM operator codes. No file reads a field of it, so it parcels to nothing.
 */
public final class CarrierAndSimMccMnc implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(5);

    public CarrierAndSimMccMnc(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
