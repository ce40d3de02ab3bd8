/*
 * Wraps the decorator params a picker screen is styled with as one nested Parcelable, built from a
 * builder or a Parcel.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PickerScreenStyleParamsBuilder;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.PickerParcelableCreator;

/** How a picker screen is dressed. */
public final class PickerScreenStyleParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(4);
    public final PaymentsDecoratorParams paymentsDecoratorParams;

    public PickerScreenStyleParams(Parcel parcel) {
        // Uses the decorator class's loader to resolve the class name that writeParcelable stored.
        // Null round-trips as null.
        this.paymentsDecoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
    }

    public PickerScreenStyleParams(PickerScreenStyleParamsBuilder builder) {
        // The builder's field is named decoratorParams; only the name differs here.
        this.paymentsDecoratorParams = builder.decoratorParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.paymentsDecoratorParams, flags);
    }
}
