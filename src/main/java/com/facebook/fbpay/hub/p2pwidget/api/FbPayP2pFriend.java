package com.facebook.fbpay.hub.p2pwidget.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * A friend the payments hub offers to send money to. It carries no fields yet: no caller reads any.
 */
public final class FbPayP2pFriend implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(7);

    public FbPayP2pFriend(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
