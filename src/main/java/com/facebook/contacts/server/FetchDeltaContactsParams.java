/*
 * Request for contact changes since a cursor, limited to maxCount entries and sent through a
 * Parcel.
 */
package com.facebook.contacts.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactsServerParcelableCreator;

public final class FetchDeltaContactsParams implements Parcelable {
    public static final Parcelable.Creator<FetchDeltaContactsParams> CREATOR = new ContactsServerParcelableCreator(9);
    public final String cursor;
    public final int maxCount;

    @Override
    public final int describeContents() {
        return 0;
    }

    public FetchDeltaContactsParams(int maxCount, String cursor) {
        this.maxCount = maxCount;
        this.cursor = cursor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int is written before the cursor, and the Parcel constructor reads them back in that
        // order. Swapping the order on either side misreads both fields.
        parcel.writeInt(this.maxCount);
        parcel.writeString(this.cursor);
    }

    public FetchDeltaContactsParams(Parcel parcel) {
        this.maxCount = parcel.readInt();
        this.cursor = parcel.readString();
    }
}
