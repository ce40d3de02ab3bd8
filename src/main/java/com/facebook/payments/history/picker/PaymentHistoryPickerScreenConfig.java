/*
 * Parcels the look of the payment history picker: a title string followed by nested decorator
 * params.
 */
package com.facebook.payments.history.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.CardFormParcelCreator;

/** How the payment history picker looks: its title and decoration. */
public final class PaymentHistoryPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(0);
    public final String title;
    public final PaymentsDecoratorParams decoratorParams;

    public PaymentHistoryPickerScreenConfig(Parcel parcel) {
        this.title = parcel.readString();
        // Decorator params follow the title in the stream. If a null title was written, readString
        // returns null, so title may be null.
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
