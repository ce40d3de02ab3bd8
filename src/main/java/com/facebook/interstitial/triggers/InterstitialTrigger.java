package com.facebook.interstitial.triggers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * What set off an interstitial. No file reads a field of it, so it parcels to nothing.
 */
public final class InterstitialTrigger implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(0);

    public InterstitialTrigger(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
