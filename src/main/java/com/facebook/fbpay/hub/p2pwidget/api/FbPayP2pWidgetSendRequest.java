/*
 * Holds the list of friends the send-money widget offers and moves it through a Parcel as a single
 * list.
 */
package com.facebook.fbpay.hub.p2pwidget.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * What the send-money widget fetched: the friends it offers (FbPayP2pFriend).
 */
public final class FbPayP2pWidgetSendRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(8);
    public final ImmutableList friends;

    public FbPayP2pWidgetSendRequest(Parcel parcel) {
        // The list is read with this class's loader and copied into an ImmutableList, which throws
        // on any null element.
        this.friends = ImmutableList.copyOf(parcel.readArrayList(FbPayP2pWidgetSendRequest.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.friends);
    }
}
