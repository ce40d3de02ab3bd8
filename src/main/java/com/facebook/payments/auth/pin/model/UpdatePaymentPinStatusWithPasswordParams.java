/*
 * Carries a PIN id, the account password that proves the request and the wanted status through a
 * Parcel, as a long followed by two strings in a fixed order.
 */
package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelableCreator;

/** A request to change a PIN's status, proved by the account password. */
public final class UpdatePaymentPinStatusWithPasswordParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(4);
    public final long pinId;
    public final String password;
    public final String status;

    /**
     * Follows writeToParcel's order exactly; because password and status are both strings, a
     * mismatched order would not fail but would exchange them.
     */
    public UpdatePaymentPinStatusWithPasswordParams(Parcel parcel) {
        this.pinId = parcel.readLong();
        this.password = parcel.readString();
        this.status = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.pinId);
        parcel.writeString(this.password);
        parcel.writeString(this.status);
    }
}
