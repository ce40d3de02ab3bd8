/*
 * Carries the PIN, an on/off flag and a list of thread ids through a Parcel in that order, with
 * the flag as an int where 1 means on and any other value means off.
 */
package com.facebook.payments.auth.pin.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelableCreator;
import com.google.common.collect.ImmutableList;

/** Which payments the PIN guards: on or off for the given thread ids. */
public final class PaymentPinProtectionsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(7);
    public final String pin;
    public final boolean enable;
    public final ImmutableList threadIds;

    public PaymentPinProtectionsParams(Parcel parcel) {
        this.pin = parcel.readString();
        this.enable = parcel.readInt() == 1;
        // The list is read with this class's loader and copied into an ImmutableList; Guava's
        // copyOf throws on a null list or on a null element.
        this.threadIds = ImmutableList.copyOf(parcel.readArrayList(PaymentPinProtectionsParams.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pin);
        parcel.writeInt(this.enable ? 1 : 0);
        parcel.writeList(this.threadIds);
    }
}
