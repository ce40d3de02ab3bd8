/*
 * Holds the profile section of a transaction's details (type name, int type, title, subtitle and
 * name) and moves it through a Parcel. It is built from a TransactionDetailsProfileData field for
 * field, or from a Parcel read in the order writeToParcel writes.
 */
package com.facebook.fbpay.api;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.TransactionDetailsProfileData;
import com.facebook.redex.FbPayAndSsoParcelableCreator;

/**
 * The profile section of a transaction's details.
 */
public final class FBPayTransactionDetailsProfileViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FbPayAndSsoParcelableCreator(9);
    public final String typeName;
    public final int type;
    public final String title;
    public final String subtitle;
    public final String name;

    public FBPayTransactionDetailsProfileViewModel(TransactionDetailsProfileData data) {
        this.typeName = data.typeName;
        this.type = data.type;
        this.title = data.title;
        this.subtitle = data.subtitle;
        this.name = data.name;
    }

    public FBPayTransactionDetailsProfileViewModel(Parcel parcel) {
        this.typeName = parcel.readString();
        this.type = parcel.readInt();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the Parcel constructor. writeString and readString carry null, so
        // a null field stays null after a round trip.
        parcel.writeString(this.typeName);
        parcel.writeInt(this.type);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.name);
    }
}
