package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * A Stars transaction of the payments hub. It carries no fields yet: no caller reads any.
 */
public final class FbPayStarsTransaction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(1);

    public FbPayStarsTransaction(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
