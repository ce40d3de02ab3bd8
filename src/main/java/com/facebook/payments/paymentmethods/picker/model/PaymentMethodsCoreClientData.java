/*
 * Wraps one PaymentMethodsInfo so the picker's loaded methods travel as a single nested
 * Parcelable, written with writeParcelable and read with readParcelable.
 */
package com.facebook.payments.paymentmethods.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.paymentmethods.model.PaymentMethodsInfo;
import com.facebook.redex.PaymentMethodPickerParcelCreator;

/** The saved payment methods that the picker lists. */
public final class PaymentMethodsCoreClientData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(8);
    public final PaymentMethodsInfo paymentMethodsInfo;

    public PaymentMethodsCoreClientData(Parcel parcel) {
        // Uses PaymentMethodsInfo's class loader to resolve the nested class name that
        // writeParcelable stored. A null info round-trips as null.
        this.paymentMethodsInfo = (PaymentMethodsInfo) parcel.readParcelable(PaymentMethodsInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.paymentMethodsInfo, flags);
    }
}
