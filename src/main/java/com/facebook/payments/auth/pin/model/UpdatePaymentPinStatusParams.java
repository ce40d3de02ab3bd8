/*
 * Carries a PIN id, the PIN that proves the request and the wanted status through a Parcel, always
 * as a long followed by two strings, in the same order both ways.
 */
package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelableCreator;

/** A request to change a PIN's status, proved by the PIN itself. */
public final class UpdatePaymentPinStatusParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(3);
    public final long pinId;
    public final String pin;
    public final String status;

    /**
     * Pin and status are both strings, so reordering these reads without also reordering the
     * writes would not fail; it would silently swap the two values.
     */
    public UpdatePaymentPinStatusParams(Parcel parcel) {
        this.pinId = parcel.readLong();
        this.pin = parcel.readString();
        this.status = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.pinId);
        parcel.writeString(this.pin);
        parcel.writeString(this.status);
    }
}
