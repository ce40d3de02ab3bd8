package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * The server's answer to a promotion purchase. No file reads a field of it, so it parcels to nothing.
 */
public final class ZeroPromoResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(6);

    public ZeroPromoResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
