/*
 * Holds a titled section of a transaction's details with two lists of lines, a left column and a
 * right column, plus a type name and an int type, and moves it through a Parcel. It is built from
 * a TransactionDetailsDualColumnData field for field, or from a Parcel read in the order
 * writeToParcel writes.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import app.video.TransactionDetailsDualColumnData;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * A titled section of a transaction's details with two columns of lines.
 */
public final class FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(4);
    public final String typeName;
    public final int type;
    public final String title;
    public final ImmutableList leftColumn;
    public final ImmutableList rightColumn;

    public FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel(TransactionDetailsDualColumnData data) {
        this.typeName = data.typeName;
        this.type = data.type;
        this.title = data.title;
        this.leftColumn = data.leftColumn;
        this.rightColumn = data.rightColumn;
    }

    public FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel(Parcel parcel) {
        this.typeName = parcel.readString();
        this.type = parcel.readInt();
        this.title = parcel.readString();
        // The left column is read before the right because writeToParcel writes them in that
        // order. Swapping either side alone would swap the columns.
        this.leftColumn = ImmutableList.copyOf(parcel.readArrayList(FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel.class.getClassLoader()));
        this.rightColumn = ImmutableList.copyOf(parcel.readArrayList(FbPayTransactionDetailsTitleAndDualColumnMultilineSubtitleViewModel.class.getClassLoader()));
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
        // Each null column is written as an empty list, so both reads give copyOf a list. A null
        // column comes back from a round trip as an empty one.
        parcel.writeList(this.leftColumn == null ? ImmutableList.of() : this.leftColumn);
        parcel.writeList(this.rightColumn == null ? ImmutableList.of() : this.rightColumn);
    }
}
