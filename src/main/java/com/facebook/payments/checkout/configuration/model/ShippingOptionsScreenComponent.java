/*
 * Carries one flag, whether the shipping options section is on, across a Parcel, using the paired
 * ParcelUtil boolean helpers in writeToParcel and the Parcel constructor.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;

import com.facebook.redex.CheckoutPriceParcelableCreator;

/**
 * The checkout screen's shipping options section, shown when enabled.
 */
public final class ShippingOptionsScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPriceParcelableCreator(8);
    public final boolean enabled;

    public ShippingOptionsScreenComponent(Parcel parcel) {
        // Must stay in step with writeToParcel: each field is read here in the order it is
        // written.
        this.enabled = ParcelUtil.readBoolean(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeBoolean(parcel, enabled);
    }
}
