package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;

import com.facebook.redex.CheckoutModelParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * One choice of a checkout's options list: its id, the title shown for it, whether the buyer
 * made it up (a custom option), and the price lines it adds.
 */
public final class CheckoutOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(9);
    public final String id;
    public final String title;
    public final boolean isCustom;
    public final ImmutableList<CheckoutConfigPrice> prices;

    public CheckoutOption(String id, String title, boolean isCustom, ImmutableList<CheckoutConfigPrice> prices) {
        this.id = id;
        this.title = title;
        this.isCustom = isCustom;
        this.prices = prices;
    }

    public CheckoutOption(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.isCustom = ParcelUtil.readBoolean(parcel);
        this.prices = ImmutableList.copyOf(parcel.createTypedArrayList(CheckoutConfigPrice.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(title);
        ParcelUtil.writeBoolean(parcel, isCustom);
        parcel.writeTypedList(prices);
    }
}
