/*
 * Parcels a payment message as two strings, transfer id then message text, read back in the same
 * order.
 */
package com.facebook.payments.p2p.service.model.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CardFormParcelCreator;

/** A message sent with a payment: the transfer it belongs to and its text. */
public final class SendPaymentMessageParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(2);
    public final String transferId;
    public final String message;

    /**
     * Either string reads back as null if null was written, since writeString and readString both
     * carry null.
     */
    public SendPaymentMessageParams(Parcel parcel) {
        this.transferId = parcel.readString();
        this.message = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.transferId);
        parcel.writeString(this.message);
    }
}
