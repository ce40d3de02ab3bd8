/*
 * Wraps the form field attributes of a checkout's coupon code entry so they can cross Android
 * parcels; the single field is written and read as one nested parcelable.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.redex.CheckoutComponentParcelableCreator;

/**
 * The coupon code field of a checkout: its form field (label, value…).
 */
public final class CouponCodeCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(5);
    public final FormFieldAttributes attributes;

    public CouponCodeCheckoutPurchaseInfoExtension(Parcel parcel) {
        // Uses the attributes class's own class loader; a field written as null reads back as
        // null.
        this.attributes = (FormFieldAttributes) parcel.readParcelable(FormFieldAttributes.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(attributes, flags);
    }
}
