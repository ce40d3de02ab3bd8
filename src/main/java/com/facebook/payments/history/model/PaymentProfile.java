/*
 * Carries a payment counterpart's id, name and nested ProfileImage through a Parcel. writeToParcel
 * writes the two strings and then the image, and the constructor reads them in that order.
 */
package com.facebook.payments.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FormHistoryParcelCreator;

/** The other party of a payment: id, name and picture. */
public final class PaymentProfile implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(4);
    public final String id;
    public final String name;
    public final ProfileImage profileImage;

    public PaymentProfile(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        // A profile without an image writes null here and reads back null.
        this.profileImage = (ProfileImage) parcel.readParcelable(ProfileImage.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.profileImage, flags);
    }
}
