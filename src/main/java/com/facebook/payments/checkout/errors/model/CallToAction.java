package com.facebook.payments.checkout.errors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutParamsParcelableCreator;

/**
 * What a checkout error offers to do about it; no caller reads a field of it yet.
 */
public final class CallToAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutParamsParcelableCreator(3);

    public CallToAction(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
