package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelParcelCreator;

/** A bank account the buyer linked: its id and the name it is shown by. */
public final class BankAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(2);
    public final String id;
    public final String displayName;

    public BankAccount(Parcel parcel) {
        this.id = parcel.readString();
        this.displayName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.displayName);
    }
}
