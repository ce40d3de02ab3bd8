/*
 * Holds one row of a transaction's details (a label, a value and a list of sub-items) and moves it
 * through a Parcel. It is built either from a TransactionDetailsItemData, keeping its fields as
 * given, or from a Parcel read in the order writeToParcel writes.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import app.video.TransactionDetailsItemData;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * One row of a transaction's items list: label, value and its sub-items.
 */
public final class FBPayTransactionDetailsItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(7);
    public final String label;
    public final String value;
    public final ImmutableList subItems;

    public FBPayTransactionDetailsItem(TransactionDetailsItemData data) {
        this.label = data.label;
        this.value = data.value;
        this.subItems = data.subItems;
    }

    public FBPayTransactionDetailsItem(Parcel parcel) {
        this.label = parcel.readString();
        this.value = parcel.readString();
        this.subItems = ImmutableList.copyOf(parcel.readArrayList(FBPayTransactionDetailsItem.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeString(this.value);
        // A null list is written as an empty one, so the Parcel constructor's readArrayList never
        // hands null to copyOf. An item made with null subItems comes back from a round trip with
        // an empty list.
        parcel.writeList(this.subItems == null ? ImmutableList.of() : this.subItems);
    }
}
