/*
 * Represents a stored balance as a PaymentMethod. Only its id is parcelled, and its type is always
 * STORED_VALUE_ACCOUNT, so nothing type-specific needs to be written.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentMethodType;
import com.facebook.redex.PaymentMethodPickerParcelCreator;

/** A balance held for the buyer and spent like a payment method. */
public final class StoredValueAccountPaymentMethod implements PaymentMethod {
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(5);
    public final String id;

    /**
     * Instances can only be made from a Parcel here. The single string read must match the single
     * string that writeToParcel writes.
     */
    public StoredValueAccountPaymentMethod(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public PaymentMethodType getPaymentMethodType() {
        return PaymentMethodType.STORED_VALUE_ACCOUNT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
    }
}
