package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * A subscription of the payments hub. It carries no fields yet: no caller reads any.
 */
public final class FbPaySubscription implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(2);

    public FbPaySubscription(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
