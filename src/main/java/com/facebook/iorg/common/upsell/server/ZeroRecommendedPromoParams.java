package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * Request for the recommended data promotion. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroRecommendedPromoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(8);

    public ZeroRecommendedPromoParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
