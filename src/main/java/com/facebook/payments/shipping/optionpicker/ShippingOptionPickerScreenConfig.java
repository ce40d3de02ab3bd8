/*
 * Carries the shipping options the picker offers together with the id of the selected one, either
 * given directly or read from a Parcel.
 */
package com.facebook.payments.shipping.optionpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingModelParcelableCreator;
import com.google.common.collect.ImmutableList;

/** What the shipping option picker offers: the options and the one now selected (or null). */
public final class ShippingOptionPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingModelParcelableCreator(8);
    public final ImmutableList shippingOptions;
    public final String selectedOptionId;

    public ShippingOptionPickerScreenConfig(ImmutableList shippingOptions, String selectedOptionId) {
        this.shippingOptions = shippingOptions;
        this.selectedOptionId = selectedOptionId;
    }

    public ShippingOptionPickerScreenConfig(Parcel parcel) {
        // The options are written with writeList, so each element must be a type the Parcel can
        // write. They are read back with this class's loader and copied into an immutable list,
        // which Guava refuses if any element is null.
        this.shippingOptions = ImmutableList.copyOf(parcel.readArrayList(ShippingOptionPickerScreenConfig.class.getClassLoader()));
        this.selectedOptionId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.shippingOptions);
        parcel.writeString(this.selectedOptionId);
    }
}
