/*
 * Parcels the address picker's title and decorator params, title first, and because the picker's
 * run-time data nests this config, any change to the field order must be made in both the
 * constructor and writeToParcel.
 */
package com.facebook.payments.shipping.addresspicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.SelectorShippingParcelableCreator;

/** How the shipping address picker looks: its title and decoration. */
public final class ShippingPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(7);
    public final String title;
    public final PaymentsDecoratorParams decoratorParams;

    public ShippingPickerScreenConfig(Parcel parcel) {
        this.title = parcel.readString();
        this.decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeParcelable(this.decoratorParams, flags);
    }
}
