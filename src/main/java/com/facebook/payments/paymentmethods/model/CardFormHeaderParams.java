/*
 * Parcels the card form header text as two strings, title then subtitle, read back in the order
 * written.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelParcelCreator;

/** The header above the card form: title and subtitle. */
public final class CardFormHeaderParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(4);
    public final String title;
    public final String subtitle;

    public CardFormHeaderParams(Parcel parcel) {
        // Both fields are plain strings; a null written for either reads back as null.
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }
}
