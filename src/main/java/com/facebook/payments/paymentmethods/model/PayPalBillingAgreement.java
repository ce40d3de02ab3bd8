/*
 * Represents a linked PayPal account as a PaymentMethod whose type is always
 * PAYPAL_BILLING_AGREEMENT, with a flag and consent text for agreements that need conversion. It
 * is built directly or from a Parcel. It writes id, flag and text in that order, and the Parcel
 * constructor must read them in the same order.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentMethodType;
import com.facebook.redex.PaymentMethodPickerParcelCreator;

/**
 * A PayPal account linked for payments. An agreement that needs converting is shown to the user
 * with cibConsentText before it can be used.
 */
public final class PayPalBillingAgreement implements PaymentMethod {
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(1);
    public final String id;
    public final boolean isCibConversionNeeded;
    public final String cibConsentText;

    public PayPalBillingAgreement(String id, boolean isCibConversionNeeded, String cibConsentText) {
        this.id = id;
        this.isCibConversionNeeded = isCibConversionNeeded;
        this.cibConsentText = cibConsentText;
    }

    public PayPalBillingAgreement(Parcel parcel) {
        this.id = parcel.readString();
        // The flag travels as an int: 1 reads as true, and any other value, such as 0, reads as
        // false.
        this.isCibConversionNeeded = parcel.readInt() == 1;
        this.cibConsentText = parcel.readString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public PaymentMethodType getPaymentMethodType() {
        return PaymentMethodType.PAYPAL_BILLING_AGREEMENT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeInt(this.isCibConversionNeeded ? 1 : 0);
        parcel.writeString(this.cibConsentText);
    }
}
