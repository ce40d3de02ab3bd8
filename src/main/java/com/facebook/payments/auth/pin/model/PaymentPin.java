/*
 * Holds a payment PIN's optional id and its status, and moves them through a Parcel. The id goes
 * out as a presence int followed by the long only when the id is present, so the Parcel
 * constructor must read in the same order: flag, then id, then status.
 */
package com.facebook.payments.auth.pin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelableCreator;
import com.google.common.base.Optional;

/** The buyer's payment PIN: its id (absent when none is set) and its status ("ACTIVE", "DISABLED"...). */
public final class PaymentPin implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelableCreator(0);
    /**
     * Shared instance for the no-PIN case; in a parcel it is flag 0 followed by the null status,
     * with no long in between.
     */
    public static final PaymentPin EMPTY = new PaymentPin(Optional.absent(), null);
    public final Optional mPinId;
    public final String mFBPayPinStatus;

    public PaymentPin(long pinId, String status) {
        this(Optional.of(Long.valueOf(pinId)), status);
    }

    private PaymentPin(Optional pinId, String status) {
        this.mPinId = pinId;
        this.mFBPayPinStatus = status;
    }

    public PaymentPin(Parcel parcel) {
        // The flag is read first: 1 means a long follows, and any other value leaves the id absent
        // and goes straight on to the status string.
        this(parcel.readInt() == 1 ? Optional.of(Long.valueOf(parcel.readLong())) : Optional.absent(), parcel.readString());
    }

    public Optional getId() {
        return this.mPinId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mPinId.isPresent() ? 1 : 0);
        if (this.mPinId.isPresent()) {
            parcel.writeLong(((Long) this.mPinId.get()).longValue());
        }
        parcel.writeString(this.mFBPayPinStatus);
    }
}
