/*
 * Carries a receipt screen's launch arguments through a Parcel, as in an Intent extra or saved
 * state, and the Parcel constructor must read the three fields in exactly the order writeToParcel
 * writes them: title, then the decorator params, then the component params.
 */
package com.facebook.payments.receipt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.PickerParcelableCreator;

/** What a receipt screen is opened with: title, decoration and the receipt component's params. */
public final class ReceiptCommonParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(9);
    public final String title;
    public final PaymentsDecoratorParams paymentsDecoratorParams;
    public final ReceiptComponentControllerParams receiptComponentControllerParams;

    public ReceiptCommonParams(String title, PaymentsDecoratorParams paymentsDecoratorParams, ReceiptComponentControllerParams receiptComponentControllerParams) {
        this.title = title;
        this.paymentsDecoratorParams = paymentsDecoratorParams;
        this.receiptComponentControllerParams = receiptComponentControllerParams;
    }

    /**
     * Each nested Parcelable is read with its own class's loader so that its concrete class can be
     * found; a field written as null reads back as null.
     */
    public ReceiptCommonParams(Parcel parcel) {
        this.title = parcel.readString();
        this.paymentsDecoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        this.receiptComponentControllerParams = (ReceiptComponentControllerParams) parcel.readParcelable(ReceiptComponentControllerParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeParcelable(this.paymentsDecoratorParams, flags);
        parcel.writeParcelable(this.receiptComponentControllerParams, flags);
    }
}
