/*
 * Copies a transaction-details button, from TransactionDetailsButtonData or from a Parcel, with
 * its actions list carried as a writeList and readArrayList pair. Both sides use the field order
 * typeName, type, text, secondaryText, actions.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import app.video.TransactionDetailsButtonData;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * A button of a transaction's details, with the actions it offers (FbPayExpandedViewActionViewModel).
 */
public final class FBPayTransactionDetailsButtonModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(5);
    public final String typeName;
    public final int type;
    public final String text;
    public final String secondaryText;
    public final ImmutableList actions;

    public FBPayTransactionDetailsButtonModel(TransactionDetailsButtonData data) {
        this.typeName = data.typeName;
        this.type = data.type;
        this.text = data.text;
        this.secondaryText = data.secondaryText;
        // actions is the data object's own list, assigned without copying, and it may be null at
        // this point.
        this.actions = data.actions;
    }

    public FBPayTransactionDetailsButtonModel(Parcel parcel) {
        this.typeName = parcel.readString();
        this.type = parcel.readInt();
        this.text = parcel.readString();
        this.secondaryText = parcel.readString();
        this.actions = ImmutableList.copyOf(parcel.readArrayList(FBPayTransactionDetailsButtonModel.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.typeName);
        parcel.writeInt(this.type);
        parcel.writeString(this.text);
        parcel.writeString(this.secondaryText);
        // A null actions list is written as an empty one, so after a round trip actions is an
        // empty ImmutableList rather than null; the read side depends on this, because
        // ImmutableList.copyOf would reject a null list.
        parcel.writeList(this.actions == null ? ImmutableList.of() : this.actions);
    }
}
