/*
 * Wraps a page of payment history as picker client data, parcelled as one nested parcelable.
 */
package com.facebook.payments.history.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.history.model.SimplePaymentTransactions;
import com.facebook.redex.FormHistoryParcelCreator;
import com.facebook.payments.picker.model.CoreClientData;

/** The payment history the history picker lists. */
public final class PaymentHistoryCoreClientData implements CoreClientData {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(8);
    public final SimplePaymentTransactions transactions;

    public PaymentHistoryCoreClientData(Parcel parcel) {
        // The nested page is unparcelled with its own class's loader. A null page survives the
        // round trip, because writeParcelable writes a null marker and readParcelable then returns
        // null.
        this.transactions = (SimplePaymentTransactions) parcel.readParcelable(SimplePaymentTransactions.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.transactions, flags);
    }
}
