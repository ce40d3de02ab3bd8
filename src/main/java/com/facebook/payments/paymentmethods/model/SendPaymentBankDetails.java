/*
 * Parcels a bank name and account digits as two strings, read back in the order written. Null
 * values survive as null.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodPickerParcelCreator;

/** The bank account a payment is sent from: bank name and last digits. */
public final class SendPaymentBankDetails implements Parcelable {
    /**
     * Android's Parcel reads this static CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(4);
    public final String bankName;
    public final String lastFourDigits;

    public SendPaymentBankDetails(Parcel parcel) {
        this.bankName = parcel.readString();
        // The digits are kept as a string, so leading zeros such as "0042" are preserved.
        this.lastFourDigits = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.bankName);
        parcel.writeString(this.lastFourDigits);
    }
}
