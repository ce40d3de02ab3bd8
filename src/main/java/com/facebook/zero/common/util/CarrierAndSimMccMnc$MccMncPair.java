package com.facebook.zero.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroTokenParcelableCreator;

/**
 * One operator's country and network codes. No file reads a field of it, so it parcels to nothing.
 */
public final class CarrierAndSimMccMnc$MccMncPair implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroTokenParcelableCreator(6);

    public CarrierAndSimMccMnc$MccMncPair(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
