/*
 * Carries the coupon field's attributes through a Parcel as one nested FormFieldAttributes, the
 * only thing writeToParcel writes and the constructor reads.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CurrencyFormParcelCreator;

/** The coupon-code field of a checkout form. */
public final class CouponFormData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(5);
    public final FormFieldAttributes attributes;

    public CouponFormData(Parcel parcel) {
        // FormFieldAttributes parcels just its value string, so this round trip restores the
        // coupon code text or null.
        this.attributes = (FormFieldAttributes) parcel.readParcelable(FormFieldAttributes.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.attributes, flags);
    }
}
