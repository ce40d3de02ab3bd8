/*
 * Carries the PayPal linking url and title through a Parcel. Its id is the fixed string
 * "new_paypal", so every instance reports the same option id.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelParcelCreator;

/** The option to link a PayPal account: the linking page (url) and its title bar title. */
public final class NewPayPalOption implements NewPaymentOption {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(9);
    /**
     * These fields are mutable, and the no-argument constructor leaves them null until they are
     * set. A null url or title is written and read back as null.
     */
    public String url;
    public String title;

    public NewPayPalOption() {
    }

    public NewPayPalOption(Parcel parcel) {
        this.url = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public String getId() {
        return "new_paypal";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeString(this.title);
    }
}
