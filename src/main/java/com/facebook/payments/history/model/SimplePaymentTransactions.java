/*
 * Parcels one page of payment history, writing the transaction list and then the page info, and
 * reading them back in that order.
 */
package com.facebook.payments.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FormHistoryParcelCreator;
import com.google.common.collect.ImmutableList;

/** A page of payment history: its transactions and page info. */
public final class SimplePaymentTransactions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(7);
    public final ImmutableList transactions;
    public final PaymentHistoryPageInfo pageInfo;

    public SimplePaymentTransactions(Parcel parcel) {
        // readArrayList loads element classes through this class's loader, and copyOf makes the
        // result an immutable list. Guava's copyOf rejects null elements, so the written list must
        // hold none.
        this.transactions = ImmutableList.copyOf(parcel.readArrayList(SimplePaymentTransactions.class.getClassLoader()));
        this.pageInfo = (PaymentHistoryPageInfo) parcel.readParcelable(PaymentHistoryPageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.transactions);
        parcel.writeParcelable(this.pageInfo, flags);
    }
}
