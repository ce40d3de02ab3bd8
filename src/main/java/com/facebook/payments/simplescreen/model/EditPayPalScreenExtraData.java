/*
 * Carries the PayPal billing agreement that an edit screen works on as screen extra data, built
 * from EditPayPalScreenExtraDataBuilder or read from a Parcel, where its single field travels as a
 * nested Parcelable read with its own class's loader.
 */
package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.EditPayPalScreenExtraDataBuilder;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.redex.ShippingModelParcelableCreator;

/** The screen that edits a linked PayPal account: the agreement it edits. */
public final class EditPayPalScreenExtraData implements SimpleScreenExtraData {
    public static final Parcelable.Creator CREATOR = new ShippingModelParcelableCreator(9);
    public final PayPalBillingAgreement billingAgreement;

    public EditPayPalScreenExtraData(EditPayPalScreenExtraDataBuilder builder) {
        // Takes the builder's agreement as it stands, with no null check.
        this.billingAgreement = builder.billingAgreement;
    }

    public EditPayPalScreenExtraData(Parcel parcel) {
        this.billingAgreement = (PayPalBillingAgreement) parcel.readParcelable(PayPalBillingAgreement.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.billingAgreement, flags);
    }
}
