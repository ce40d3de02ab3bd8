package com.facebook.interstitial.triggers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroPromoParcelableCreator;

/**
 * Extra context of an interstitial trigger. No file reads a field of it, so it parcels to nothing.
 */
public final class InterstitialTriggerContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroPromoParcelableCreator(1);

    public InterstitialTriggerContext(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
