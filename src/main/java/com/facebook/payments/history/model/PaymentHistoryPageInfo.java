package com.facebook.payments.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FormHistoryParcelCreator;

/** Where a page of payment history ends: the cursor of the next page and whether there is one. */
public final class PaymentHistoryPageInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(3);
    public final String endCursor;
    public final boolean hasNextPage;

    public PaymentHistoryPageInfo(Parcel parcel) {
        this.endCursor = parcel.readString();
        this.hasNextPage = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.endCursor);
        parcel.writeInt(this.hasNextPage ? 1 : 0);
    }
}
