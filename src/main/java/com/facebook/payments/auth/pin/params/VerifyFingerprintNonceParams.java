/*
 * Moves one nonce string through a Parcel; the constructor reads back the one string that
 * writeToParcel writes, and a null nonce round-trips as null.
 */
package com.facebook.payments.auth.pin.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelableCreator;

/** A fingerprint nonce to check in place of the PIN. */
public final class VerifyFingerprintNonceParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(8);
    public final String nonce;

    public VerifyFingerprintNonceParams(Parcel parcel) {
        this.nonce = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.nonce);
    }
}
