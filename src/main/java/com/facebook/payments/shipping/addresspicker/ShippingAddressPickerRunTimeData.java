/*
 * Holds the live state of the shipping address picker (its screen config, the saved addresses and
 * the id picked so far) and round-trips it through a Parcel as two nested Parcelables and a
 * string, read in the order they are written, with a null id staying null.
 */
package com.facebook.payments.shipping.addresspicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;

/** The open address picker: its config, the saved addresses and the one picked (or null). */
public final class ShippingAddressPickerRunTimeData implements SimplePickerRunTimeData {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(5);
    public final ShippingPickerScreenConfig config;
    public final ShippingCoreClientData coreClientData;
    public final String pickedAddressId;

    public ShippingAddressPickerRunTimeData(Parcel parcel) {
        this.config = (ShippingPickerScreenConfig) parcel.readParcelable(ShippingPickerScreenConfig.class.getClassLoader());
        this.coreClientData = (ShippingCoreClientData) parcel.readParcelable(ShippingCoreClientData.class.getClassLoader());
        this.pickedAddressId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.config, flags);
        parcel.writeParcelable(this.coreClientData, flags);
        parcel.writeString(this.pickedAddressId);
    }
}
