/*
 * Parcels a price of an alternative payment provider: an id string followed by a nested currency
 * amount.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.PaymentMethodModelParcelCreator;

/** A price an alternative payment provider charges, by its id. */
public final class AltPayPricepoint implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(0);
    public final String id;
    public final CurrencyAmount price;

    public AltPayPricepoint(Parcel parcel) {
        this.id = parcel.readString();
        // The amount is unparcelled after the id, with its own class's loader. A null amount that
        // was written reads back as null.
        this.price = (CurrencyAmount) parcel.readParcelable(CurrencyAmount.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.price, flags);
    }
}
