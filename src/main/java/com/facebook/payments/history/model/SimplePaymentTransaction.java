/*
 * Carries one payment history entry across Android parcels; the Parcel constructor reads the four
 * fields in the order writeToParcel writes them: id, receiver, amount, creation time.
 */
package com.facebook.payments.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.FormHistoryParcelCreator;

/** One payment in the history: id, the other party, the amount and when it was made (seconds). */
public final class SimplePaymentTransaction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(6);
    public final String id;
    public final PaymentProfile receiverProfile;
    public final CurrencyAmount amount;
    public final String creationTime;

    /**
     * Fields must be read in write order, or every later read takes the wrong slot. The creation
     * time stays the string it was written as.
     */
    public SimplePaymentTransaction(Parcel parcel) {
        this.id = parcel.readString();
        this.receiverProfile = (PaymentProfile) parcel.readParcelable(PaymentProfile.class.getClassLoader());
        this.amount = (CurrencyAmount) parcel.readParcelable(CurrencyAmount.class.getClassLoader());
        this.creationTime = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.receiverProfile, flags);
        parcel.writeParcelable(this.amount, flags);
        parcel.writeString(this.creationTime);
    }
}
