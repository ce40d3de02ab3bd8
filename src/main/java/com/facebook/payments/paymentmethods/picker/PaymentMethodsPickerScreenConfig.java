/*
 * Parcels the picker screen's title string, followed by its decorator params as a nested
 * Parcelable, and reads them back in the same order.
 */
package com.facebook.payments.paymentmethods.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.PaymentMethodPickerParcelCreator;

/** How the payment method picker screen looks: its title and decoration. */
public final class PaymentMethodsPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodPickerParcelCreator(7);
    /**
     * A null title survives the Parcel as null.
     */
    public final String title;
    public final PaymentsDecoratorParams decoratorParams;

    public PaymentMethodsPickerScreenConfig(Parcel parcel) {
        this.title = parcel.readString();
        // A null decoratorParams is written as a null Parcelable and read back as null.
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
