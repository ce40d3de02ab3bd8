/*
 * Holds the items list of a transaction's details (a type name, an int type, a title and the
 * items) and moves it through a Parcel. Built from a TransactionDetailsItemsListData, it keeps the
 * fields as given. Built from a Parcel, it reads typeName, type, title and items in the order
 * writeToParcel writes them.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import app.video.TransactionDetailsItemsListData;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * The items list of a transaction's details (FBPayTransactionDetailsItem rows).
 */
public final class FBPayTransactionDetailsItemsViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(8);
    public final String typeName;
    public final int type;
    public final String title;
    public final ImmutableList items;

    public FBPayTransactionDetailsItemsViewModel(TransactionDetailsItemsListData data) {
        this.typeName = data.typeName;
        this.type = data.type;
        this.title = data.title;
        this.items = data.items;
    }

    public FBPayTransactionDetailsItemsViewModel(Parcel parcel) {
        this.typeName = parcel.readString();
        this.type = parcel.readInt();
        this.title = parcel.readString();
        this.items = ImmutableList.copyOf(parcel.readArrayList(FBPayTransactionDetailsItemsViewModel.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.typeName);
        parcel.writeInt(this.type);
        parcel.writeString(this.title);
        // Null items are written as an empty list, so the read side's copyOf always gets a list.
        // Null items therefore come back empty after a round trip.
        parcel.writeList(this.items == null ? ImmutableList.of() : this.items);
    }
}
