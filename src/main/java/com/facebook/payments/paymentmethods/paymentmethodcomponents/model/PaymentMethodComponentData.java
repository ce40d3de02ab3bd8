/*
 * Pairs a PaymentOption with a selected flag. It is built from a builder or from a Parcel that
 * holds the option followed by the flag as an int.
 */
package com.facebook.payments.paymentmethods.paymentmethodcomponents.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentMethodComponentDataBuilder;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.redex.PaymentMethodPickerParcelCreator;

/** One payment option offered in checkout and whether it is the selected one. */
public final class PaymentMethodComponentData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(6);
    public final PaymentOption paymentOption;
    public final boolean isSelected;

    public PaymentMethodComponentData(Parcel parcel) {
        // writeParcelable records the option's concrete class name, so reading restores, say, a
        // NewPayPalOption through that class's CREATOR. PaymentOption's class loader must be able
        // to load that class.
        this.paymentOption = (PaymentOption) parcel.readParcelable(PaymentOption.class.getClassLoader());
        // 1 means selected; any other int means not selected.
        this.isSelected = parcel.readInt() == 1;
    }

    public PaymentMethodComponentData(PaymentMethodComponentDataBuilder builder) {
        this.paymentOption = builder.paymentOption;
        this.isSelected = builder.isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.paymentOption, flags);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
