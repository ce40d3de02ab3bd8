/*
 * Carries one post-purchase action across a Parcel: its type string, its title, then its data as a
 * nested Parcelable, in that order both ways.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;

/** An action offered once the order is placed: its type, title and data. */
public final class PostPurchaseAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(3);
    public final String actionType;
    public final String title;
    /**
     * Typed only as Parcelable, so writeParcelable records the concrete class and reading rebuilds
     * the same type.
     */
    public final Parcelable actionData;

    public PostPurchaseAction(Parcel parcel) {
        this.actionType = parcel.readString();
        this.title = parcel.readString();
        this.actionData = (Parcelable) parcel.readParcelable(Parcelable.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The two strings must be read in this same order, since a Parcel holds no field names.
        parcel.writeString(this.actionType);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.actionData, flags);
    }
}
