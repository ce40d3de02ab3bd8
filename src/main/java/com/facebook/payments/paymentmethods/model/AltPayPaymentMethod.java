/*
 * Represents a saved alternative-provider payment method as two parcelled strings, id and title,
 * and reports its type as ALT_PAY.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentMethodType;
import com.facebook.redex.CardFormParcelCreator;

/** A saved method of another payment provider: its id and title. */
public final class AltPayPaymentMethod implements PaymentMethod {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(9);
    public final String id;
    public final String title;

    public AltPayPaymentMethod(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * The type is fixed for this class rather than parcelled, so only the id and title go through
     * writeToParcel, in that order.
     */
    @Override
    public PaymentMethodType getPaymentMethodType() {
        return PaymentMethodType.ALT_PAY;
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
