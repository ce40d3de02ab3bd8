/*
 * Keeps the shipping option picker's state through a Parcel: the screen config as a nested
 * Parcelable and the picked option id as a string.
 */
package com.facebook.payments.shipping.optionpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingModelParcelableCreator;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;

/** The open shipping option picker: its config and the option id picked so far (or null). */
public final class ShippingOptionPickerRunTimeData implements SimplePickerRunTimeData {
    public static final Parcelable.Creator CREATOR = new ShippingModelParcelableCreator(7);
    public final ShippingOptionPickerScreenConfig config;
    public final String pickedOptionId;

    public ShippingOptionPickerRunTimeData(Parcel parcel) {
        // The config is read first and the id second, the order writeToParcel uses, and an id
        // written as null reads back as null.
        this.config = (ShippingOptionPickerScreenConfig) parcel.readParcelable(ShippingOptionPickerScreenConfig.class.getClassLoader());
        this.pickedOptionId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.config, flags);
        parcel.writeString(this.pickedOptionId);
    }
}
