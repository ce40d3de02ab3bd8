/*
 * Wraps the amount form of a checkout where the buyer types the price, so the form can travel in
 * an Android parcel as one nested parcelable.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.form.model.AmountFormData;
import com.facebook.redex.CheckoutPriceParcelableCreator;

/**
 * The amount field of a checkout where the buyer enters the price.
 */
public final class PriceAmountInputCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPriceParcelableCreator(0);
    public final AmountFormData amountFormData;

    public PriceAmountInputCheckoutPurchaseInfoExtension(AmountFormData amountFormData) {
        this.amountFormData = amountFormData;
    }

    public PriceAmountInputCheckoutPurchaseInfoExtension(Parcel parcel) {
        // Uses the form class's own class loader to rebuild it, in the one position writeToParcel
        // writes; a form written as null reads back as null.
        this.amountFormData = (AmountFormData) parcel.readParcelable(AmountFormData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(amountFormData, flags);
    }
}
