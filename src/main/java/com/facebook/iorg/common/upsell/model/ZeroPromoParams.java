package com.facebook.iorg.common.upsell.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * Request for buying a carrier data promotion. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroPromoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(3);

    public ZeroPromoParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
