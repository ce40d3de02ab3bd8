package com.facebook.fbpay.paymentmethods.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * Whether and where a payment method is the default. It carries no fields yet: no caller reads any.
 */
public final class FbPayPaymentDefaultInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(9);

    public FbPayPaymentDefaultInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
