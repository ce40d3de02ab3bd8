/*
 * Represents a saved net banking method as two parcelled strings, id and display name, and reports
 * its type as NET_BANKING.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentMethodType;
import com.facebook.redex.PaymentMethodModelParcelCreator;

/** A saved net banking method: its id and bank name. */
public final class NetBankingMethod implements PaymentMethod {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(6);
    public final String id;
    public final String displayName;

    public NetBankingMethod(Parcel parcel) {
        this.id = parcel.readString();
        this.displayName = parcel.readString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * The type is fixed per class, not parcelled; only the id and display name are written and
     * read, in that order.
     */
    @Override
    public PaymentMethodType getPaymentMethodType() {
        return PaymentMethodType.NET_BANKING;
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
