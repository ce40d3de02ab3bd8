/*
 * Parcels the product id and payment item type of the receipt to show as two plain strings, read
 * back in the order they are written, and since the Parcel constructor is its one constructor,
 * instances come only from a Parcel.
 */
package com.facebook.payments.receipt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;

/** Which receipt the receipt component shows: the product it was issued for and the item type. */
public final class ReceiptComponentControllerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(0);
    public final String productId;
    public final String paymentItemType;

    public ReceiptComponentControllerParams(Parcel parcel) {
        this.productId = parcel.readString();
        this.paymentItemType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.productId);
        parcel.writeString(this.paymentItemType);
    }
}
