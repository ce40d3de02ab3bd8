package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * One choice of a checkout's options list: its id and the title shown for it.
 */
public final class CheckoutOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(9);
    public final String id;
    public final String title;

    public CheckoutOption(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public CheckoutOption(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(title);
    }
}
