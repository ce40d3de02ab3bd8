/*
 * Carries one flag saying whether the checkout screen's coupon code section is shown, stored in an
 * Android parcel as a single boolean.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;

import com.facebook.redex.CheckoutComponentParcelableCreator;

/**
 * The checkout screen's coupon code section, shown when enabled.
 */
public final class CouponCodeScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(6);
    public final boolean enabled;

    public CouponCodeScreenComponent(Parcel parcel) {
        // This is the only value in the parcel, so it must stay one-to-one with the write in
        // writeToParcel.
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
