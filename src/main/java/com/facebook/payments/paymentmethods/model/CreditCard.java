/*
 * Models a saved card as a payment method with an id, a billing country and a list of verify
 * fields. It is built directly or from a parcel, and writeToParcel writes the three in the order
 * the Parcel constructor reads them. Its type is always CREDIT_CARD.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentMethodType;
import com.facebook.common.locale.Country;
import com.facebook.redex.PaymentMethodModelParcelCreator;
import com.google.common.collect.ImmutableList;

/** A saved card: its id, billing country and the details to re-enter before paying (mVerifyFields). */
public final class CreditCard implements PaymentMethod {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelParcelCreator(5);
    public final String id;
    public final Country billingCountry;
    public final ImmutableList mVerifyFields;

    /**
     * Stores the given list as passed; only the Parcel constructor builds an ImmutableList.
     */
    public CreditCard(String id, Country billingCountry, ImmutableList mVerifyFields) {
        this.id = id;
        this.billingCountry = billingCountry;
        this.mVerifyFields = mVerifyFields;
    }

    public CreditCard(Parcel parcel) {
        this.id = parcel.readString();
        this.billingCountry = (Country) parcel.readParcelable(Country.class.getClassLoader());
        // Verify fields load through this class's loader and copyOf makes them immutable. Guava's
        // copyOf rejects null elements.
        this.mVerifyFields = ImmutableList.copyOf(parcel.readArrayList(CreditCard.class.getClassLoader()));
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public PaymentMethodType getPaymentMethodType() {
        return PaymentMethodType.CREDIT_CARD;
    }

    /**
     * Returns the parcelled country, which is null if a null country was written.
     */
    public Country getBillingCountry() {
        return this.billingCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.billingCountry, flags);
        parcel.writeList(this.mVerifyFields);
    }
}
