package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * The page a promotion purchase answer leads to. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroPromoResult$Page implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(7);

    public ZeroPromoResult$Page(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
