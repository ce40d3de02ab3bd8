/*
 * Parcels a net banking option's id and title as two strings, read back in write order. Unlike
 * NewNetBankingOption, it implements PaymentOption directly, not NewPaymentOption.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodPickerParcelCreator;

/** An option to pay by net banking, shown at the top level of the picker. */
public final class NewTopLevelNetBankingOption implements PaymentOption {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(0);
    public final String id;
    public final String title;

    public NewTopLevelNetBankingOption(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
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
        parcel.writeString(this.title);
    }
}
