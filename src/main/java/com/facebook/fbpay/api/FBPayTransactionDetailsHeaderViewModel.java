/*
 * Copies a transaction-details header of eight strings, from TransactionDetailsHeaderData or from
 * a Parcel, into final fields. The data constructor and the Parcel pair both keep one order:
 * typeName, title, primaryText, secondaryText, tertiaryText, captionText, subtitle, name.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.TransactionDetailsHeaderData;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * The header of a transaction's details: title, texts and the other party's name.
 */
public final class FBPayTransactionDetailsHeaderViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(6);
    public final String typeName;
    public final String title;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String captionText;
    public final String subtitle;
    public final String name;

    public FBPayTransactionDetailsHeaderViewModel(TransactionDetailsHeaderData data) {
        this.typeName = data.typeName;
        this.title = data.title;
        this.primaryText = data.primaryText;
        this.secondaryText = data.secondaryText;
        this.tertiaryText = data.tertiaryText;
        this.captionText = data.captionText;
        this.subtitle = data.subtitle;
        this.name = data.name;
    }

    public FBPayTransactionDetailsHeaderViewModel(Parcel parcel) {
        // Every field is a string, so the parcel gives no type check: reading in any order other
        // than writeToParcel's would not fail but would shift values, and reading subtitle before
        // captionText, for example, swaps the two.
        this.typeName = parcel.readString();
        this.title = parcel.readString();
        this.primaryText = parcel.readString();
        this.secondaryText = parcel.readString();
        this.tertiaryText = parcel.readString();
        this.captionText = parcel.readString();
        this.subtitle = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so any header text may be absent and reads back as null.
        parcel.writeString(this.typeName);
        parcel.writeString(this.title);
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeString(this.tertiaryText);
        parcel.writeString(this.captionText);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.name);
    }
}
