/*
 * Holds a titled section of a transaction's details with one list of subtitle lines, plus a type
 * name and an int type, and moves it through a Parcel. It is built from a
 * TransactionDetailsSingleColumnData field for field, or from a Parcel read in writeToParcel's
 * order.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import app.video.TransactionDetailsSingleColumnData;
import com.facebook.redex.FbPayParcelableCreator;

/**
 * A titled section of a transaction's details with one column of lines.
 */
public final class FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayParcelableCreator(5);
    public final String typeName;
    public final int type;
    public final String title;
    public final ImmutableList subtitleLines;

    public FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel(TransactionDetailsSingleColumnData data) {
        this.typeName = data.typeName;
        this.type = data.type;
        this.title = data.title;
        this.subtitleLines = data.subtitleLines;
    }

    public FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel(Parcel parcel) {
        this.typeName = parcel.readString();
        this.type = parcel.readInt();
        this.title = parcel.readString();
        // This class's loader resolves the classes of the list's elements. copyOf turns the result
        // into an ImmutableList and throws on any null element.
        this.subtitleLines = ImmutableList.copyOf(parcel.readArrayList(FbPayTransactionDetailsTitleAndMultilineSubtitleViewModel.class.getClassLoader()));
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
        // Null lines are written as an empty list, so after a round trip subtitleLines is empty
        // and never null.
        parcel.writeList(this.subtitleLines == null ? ImmutableList.of() : this.subtitleLines);
    }
}
