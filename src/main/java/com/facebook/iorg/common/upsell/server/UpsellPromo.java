package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * One data promotion of the upsell dialog. No file reads a field of it, so it parcels to nothing.
 */
public final class UpsellPromo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(5);

    public UpsellPromo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
