package com.facebook.payments.checkout.configuration.model.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutParamsParcelableCreator;

/**
 * The bubble (banner) a checkout shows above its rows; no caller reads a field of it yet.
 */
public final class BubbleComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutParamsParcelableCreator(2);

    public BubbleComponent(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
