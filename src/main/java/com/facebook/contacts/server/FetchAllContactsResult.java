/*
 * One page of a full contact fetch: the contacts, a cursor and hasMore flag for the next page, and
 * delta and sync tokens. BaseResult holds the data source and timestamp. Both parcel paths handle
 * the base fields first, then the list, cursor, flag and the two tokens in a fixed order.
 */
package com.facebook.contacts.server;

import app.video.PageDataSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.graphql.Contact;
import com.facebook.fbservice.results.BaseResult;
import com.facebook.redex.ContactsServerParcelableCreator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class FetchAllContactsResult
extends BaseResult
implements Parcelable {
    public static final Parcelable.Creator<FetchAllContactsResult> CREATOR = new ContactsServerParcelableCreator(5);
    public final ImmutableList<Contact> contacts;
    public final String cursor;
    public final boolean hasMore;
    public final String deltaToken;
    public final String syncToken;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Base fields must be written first, because the Parcel constructor calls super(parcel)
        // before it reads anything else.
        super.writeToParcel(parcel, flags);
        parcel.writeList(this.contacts);
        parcel.writeString(this.cursor);
        parcel.writeInt(this.hasMore ? 1 : 0);
        parcel.writeString(this.deltaToken);
        parcel.writeString(this.syncToken);
    }

    public FetchAllContactsResult(PageDataSource pageDataSource, ImmutableList<Contact> immutableList, String cursor, boolean hasMore, String deltaToken, long timestamp, String syncToken) {
        super(pageDataSource, timestamp);
        // A null list throws NullPointerException here, while the cursor and tokens may be null.
        Preconditions.checkNotNull(immutableList);
        this.contacts = immutableList;
        this.cursor = cursor;
        this.hasMore = hasMore;
        this.deltaToken = deltaToken;
        this.syncToken = syncToken;
    }

    public FetchAllContactsResult(Parcel parcel) {
        super(parcel);
        // ImmutableList.copyOf rejects null elements, so the list read back must hold no nulls.
        this.contacts = ImmutableList.copyOf(parcel.readArrayList(Contact.class.getClassLoader()));
        this.cursor = parcel.readString();
        this.hasMore = 1 == parcel.readInt();
        this.deltaToken = parcel.readString();
        this.syncToken = parcel.readString();
    }
}
