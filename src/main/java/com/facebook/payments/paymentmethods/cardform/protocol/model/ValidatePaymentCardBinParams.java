/*
 * Parcels a BIN validation request as two strings, the card BIN and the payment item type, read
 * back in the order written.
 */
package com.facebook.payments.paymentmethods.cardform.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CardFormParcelCreator;

/** A request to check a card number's first digits (its BIN) for a payment item type. */
public final class ValidatePaymentCardBinParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(6);
    public final String cardBin;
    /**
     * Kept as a string, not the PaymentItemType enum that the card form params use.
     */
    public final String paymentItemType;

    public ValidatePaymentCardBinParams(Parcel parcel) {
        this.cardBin = parcel.readString();
        this.paymentItemType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.cardBin);
        parcel.writeString(this.paymentItemType);
    }
}
