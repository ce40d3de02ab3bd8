/*
 * Paging request for fetching all contacts, sent through a Parcel: a page size, a cursor to resume
 * from, and a timestamp.
 */
package com.facebook.contacts.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactsServerParcelableCreator;

public final class FetchAllContactsParams implements Parcelable {
    public static final Parcelable.Creator<FetchAllContactsParams> CREATOR = new ContactsServerParcelableCreator(4);
    public final String cursor;
    public final int maxCount;
    private final long timestamp;

    @Override
    public final int describeContents() {
        return 0;
    }

    public FetchAllContactsParams(int maxCount, String cursor, long timestamp) {
        this.maxCount = maxCount;
        this.cursor = cursor;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order int, string, long must match the Parcel constructor. The timestamp is private
        // and reaches the other side only through this parcel.
        parcel.writeInt(this.maxCount);
        parcel.writeString(this.cursor);
        parcel.writeLong(this.timestamp);
    }

    public FetchAllContactsParams(Parcel parcel) {
        this.maxCount = parcel.readInt();
        this.cursor = parcel.readString();
        this.timestamp = parcel.readLong();
    }
}
