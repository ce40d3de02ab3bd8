/*
 * Carries two PIN flags through a Parcel, each as an int where 1 means true.
 */
package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelableCreator;

/** Whether the buyer has a PIN and whether it guards payments. */
public final class PaymentPinStatus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(1);
    public final boolean hasPin;
    public final boolean isPinProtected;

    public PaymentPinStatus(Parcel parcel) {
        // Reads in the order writeToParcel writes; any value but 1 reads as false.
        this.hasPin = parcel.readInt() == 1;
        this.isPinProtected = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hasPin ? 1 : 0);
        parcel.writeInt(this.isPinProtected ? 1 : 0);
    }
}
