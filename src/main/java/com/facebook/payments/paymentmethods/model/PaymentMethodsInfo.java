/*
 * Parcels the billing country and then the list of saved payment methods, in that order.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.PaymentMethodPickerParcelCreator;
import com.google.common.collect.ImmutableList;

/** The buyer's saved payment methods and billing country. */
public final class PaymentMethodsInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(3);
    public final Country billingCountry;
    /**
     * This is a raw list, so elements come back as whatever Parcelable types were written.
     */
    public final ImmutableList paymentMethods;

    public PaymentMethodsInfo(Parcel parcel) {
        this.billingCountry = (Country) parcel.readParcelable(Country.class.getClassLoader());
        // readArrayList rebuilds each element from the type that writeList recorded, using this
        // class's loader. ImmutableList.copyOf then throws NullPointerException for a null list or
        // a null element.
        this.paymentMethods = ImmutableList.copyOf(parcel.readArrayList(PaymentMethodsInfo.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.billingCountry, flags);
        parcel.writeList(this.paymentMethods);
    }
}
