/*
 * Bundles the picker's screen config and its loaded methods as two nested Parcelables, config
 * first and client data second. The Parcel constructor reads them in that order.
 */
package com.facebook.payments.paymentmethods.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.picker.PaymentMethodsPickerScreenConfig;
import com.facebook.redex.PaymentMethodPickerParcelCreator;

/** The open payment method picker: its config and the methods loaded for it. */
public final class PaymentMethodsPickerRunTimeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(9);
    public final PaymentMethodsPickerScreenConfig config;
    public final PaymentMethodsCoreClientData coreClientData;

    public PaymentMethodsPickerRunTimeData(Parcel parcel) {
        // Each read uses the loader of the expected class and casts the result. Swapping the write
        // order would make these casts fail with ClassCastException.
        this.config = (PaymentMethodsPickerScreenConfig) parcel.readParcelable(PaymentMethodsPickerScreenConfig.class.getClassLoader());
        this.coreClientData = (PaymentMethodsCoreClientData) parcel.readParcelable(PaymentMethodsCoreClientData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.config, flags);
        parcel.writeParcelable(this.coreClientData, flags);
    }
}
