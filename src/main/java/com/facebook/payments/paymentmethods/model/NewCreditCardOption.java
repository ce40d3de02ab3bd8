/*
 * Parcels the option to add a new card as three strings: id, title and country code. The Parcel
 * constructor reads them in the order writeToParcel writes them.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelParcelCreator;

/** The option to add a card: its id, title and the country the form starts with. */
public final class NewCreditCardOption implements NewPaymentOption {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(7);
    public final String id;
    public final String mTitle;
    public final String mCountryCode;

    public NewCreditCardOption(Parcel parcel) {
        this.id = parcel.readString();
        this.mTitle = parcel.readString();
        // The country code is read last. Moving its write anywhere else in writeToParcel would
        // shift every later read.
        this.mCountryCode = parcel.readString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.mTitle);
        parcel.writeString(this.mCountryCode);
    }
}
