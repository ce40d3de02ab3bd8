package com.facebook.iorg.common.upsell.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * A data promotion offered by the carrier. No file reads a field of it, so it parcels to nothing.
 */
public final class PromoDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(2);

    public PromoDataModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
