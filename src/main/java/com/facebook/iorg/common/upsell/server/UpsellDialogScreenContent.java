package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * Texts of one screen of the data upsell dialog. No file reads a field of it, so it parcels to nothing.
 */
public final class UpsellDialogScreenContent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(4);

    public UpsellDialogScreenContent(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
