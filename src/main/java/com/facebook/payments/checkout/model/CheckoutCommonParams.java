package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CheckoutStyle;

import com.facebook.redex.CheckoutParamsParcelableCreator;

/**
 * The parameters every checkout has: its style.
 */
public final class CheckoutCommonParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutParamsParcelableCreator(9);

    private final CheckoutStyle style;

    public CheckoutCommonParams(Parcel parcel) {
        this.style = (CheckoutStyle) parcel.readSerializable();
    }

    public CheckoutStyle getStyle() {
        return style;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(style);
    }
}
