package com.facebook.payments.auth.pin.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelableCreator;

/** A request for a nonce that lets the fingerprint stand in for the PIN, proved by the PIN. */
public final class CreateFingerprintNonceParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(6);
    public final String pin;

    public CreateFingerprintNonceParams(Parcel parcel) {
        this.pin = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pin);
    }
}
