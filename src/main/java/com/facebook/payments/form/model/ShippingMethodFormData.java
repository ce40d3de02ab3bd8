package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FormHistoryParcelCreator;

/** The form that adds a shipping method of the buyer's own: the currency its price is in. */
public final class ShippingMethodFormData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(2);
    public final String currency;

    public ShippingMethodFormData(Parcel parcel) {
        this.currency = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.currency);
    }
}
