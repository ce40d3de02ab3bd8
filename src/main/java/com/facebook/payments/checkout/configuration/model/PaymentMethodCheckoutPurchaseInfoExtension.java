/*
 * Tells a checkout whether the buyer may change the billing country of a card, as one boolean that
 * passes through Android parcels; implementing CheckoutPurchaseInfoExtension lets it be passed
 * wherever that extension type is expected.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;

import com.facebook.redex.CheckoutPaymentComponentParcelableCreator;

/**
 * The payment method part of a checkout: whether the buyer may change the card's billing country.
 */
public final class PaymentMethodCheckoutPurchaseInfoExtension implements CheckoutPurchaseInfoExtension {
    public static final Parcelable.Creator CREATOR = new CheckoutPaymentComponentParcelableCreator(7);
    public final boolean allowChangeBillingCountry;

    public PaymentMethodCheckoutPurchaseInfoExtension(boolean allowChangeBillingCountry) {
        this.allowChangeBillingCountry = allowChangeBillingCountry;
    }

    public PaymentMethodCheckoutPurchaseInfoExtension(Parcel parcel) {
        // The single boolean is the whole content of the parcel, read back with the same helper
        // that writeToParcel uses.
        this.allowChangeBillingCountry = ParcelUtil.readBoolean(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeBoolean(parcel, allowChangeBillingCountry);
    }
}
