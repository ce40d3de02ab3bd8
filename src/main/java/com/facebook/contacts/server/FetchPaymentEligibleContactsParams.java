/*
 * Sends a search query and a result limit for payment-eligible contacts through a Parcel.
 */
package com.facebook.contacts.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactsFetchParcelableCreator;

public final class FetchPaymentEligibleContactsParams implements Parcelable {
    public static final Parcelable.Creator<FetchPaymentEligibleContactsParams> CREATOR = new ContactsFetchParcelableCreator(2);
    public final int limit;
    public final String query;

    @Override
    public final int describeContents() {
        return 0;
    }

    public FetchPaymentEligibleContactsParams(Parcel parcel) {
        this.query = parcel.readString();
        this.limit = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The query is written before the limit, which matches the Parcel constructor's read
        // order, so both sides must change together.
        parcel.writeString(this.query);
        parcel.writeInt(this.limit);
    }
}
