/*
 * Holds one bank's id and display name and moves them through an Android Parcel. The Parcel
 * constructor reads the two strings in the same order that writeToParcel writes them.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelParcelCreator;

/** The option to pay by a bank chosen now: its id and the bank name shown. */
public final class NewNetBankingOption implements NewPaymentOption {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(8);
    public final String id;
    public final String displayName;

    /**
     * Reads id, then displayName. Swapping the order on either side would swap the two values.
     */
    public NewNetBankingOption(Parcel parcel) {
        this.id = parcel.readString();
        this.displayName = parcel.readString();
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
        parcel.writeString(this.displayName);
    }
}
