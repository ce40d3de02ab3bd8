/*
 * Parcels the outcome of a BIN check as a validity flag and an error message, read back in the
 * order written.
 */
package com.facebook.payments.paymentmethods.cardform.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CardFormParcelCreator;

/** Whether a card BIN may be used, and the message to show when it may not. */
public final class ValidatePaymentCardBinResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(7);
    public final boolean isValid;
    public final String errorMessage;

    public ValidatePaymentCardBinResult(Parcel parcel) {
        // The flag travels as an int, 1 for true and 0 for false. Reading tests for 1, so any
        // other value reads as invalid.
        this.isValid = parcel.readInt() == 1;
        this.errorMessage = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isValid ? 1 : 0);
        parcel.writeString(this.errorMessage);
    }
}
