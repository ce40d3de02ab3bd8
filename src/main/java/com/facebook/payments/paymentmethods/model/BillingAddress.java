/*
 * Parcels a card's billing address as two strings, postal code then country code, read back in the
 * order written.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelParcelCreator;

/** The billing address of a card: postal code and country code. */
public final class BillingAddress implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(3);
    public final String postalCode;
    public final String countryCode;

    public BillingAddress(Parcel parcel) {
        // Swapping these reads would put the country code in postalCode. Either string reads as
        // null if null was written.
        this.postalCode = parcel.readString();
        this.countryCode = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.postalCode);
        parcel.writeString(this.countryCode);
    }
}
