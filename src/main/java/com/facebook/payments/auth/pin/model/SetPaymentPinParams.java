package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelableCreator;

/** A request to set a new PIN, with the old one when it is being changed. */
public final class SetPaymentPinParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(2);
    public final String oldPin;
    public final String newPin;

    public SetPaymentPinParams(Parcel parcel) {
        this.oldPin = parcel.readString();
        this.newPin = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.oldPin);
        parcel.writeString(this.newPin);
    }
}
