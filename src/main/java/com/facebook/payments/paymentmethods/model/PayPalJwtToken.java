/*
 * Wraps a single JWT string so it can pass through a Parcel. The token is written and read as one
 * string, and null survives as null.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodPickerParcelCreator;

/** A token PayPal issued for linking an account, as a JWT. */
public final class PayPalJwtToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(2);
    public final String jwt;

    /**
     * Stores the token as given, without checking its format.
     */
    public PayPalJwtToken(String jwt) {
        this.jwt = jwt;
    }

    public PayPalJwtToken(Parcel parcel) {
        this.jwt = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.jwt);
    }
}
