/*
 * One page of contact changes, on top of BaseResult's data source and timestamp: the changed
 * contacts, the ids of removed contacts, a cursor and a hasMore flag. The parcel order is base
 * fields, contact list, removed-id strings, cursor, and then the flag as 1 or 0.
 */
package com.facebook.contacts.server;

import app.video.PageDataSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.graphql.Contact;
import com.facebook.fbservice.results.BaseResult;
import com.facebook.redex.ContactsFetchParcelableCreator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class FetchDeltaContactsResult
extends BaseResult
implements Parcelable {
    public static final Parcelable.Creator<FetchDeltaContactsResult> CREATOR = new ContactsFetchParcelableCreator(0);
    public final ImmutableList<Contact> contacts;
    public final String cursor;
    public final boolean hasMore;
    public final ImmutableList<String> removedContactIds;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeList(this.contacts);
        parcel.writeStringList(this.removedContactIds);
        parcel.writeString(this.cursor);
        parcel.writeInt(this.hasMore ? 1 : 0);
    }

    public FetchDeltaContactsResult(PageDataSource pageDataSource, ImmutableList<Contact> immutableList, ImmutableList<String> removedIds, String cursor, boolean hasMore, long timestamp) {
        super(pageDataSource, timestamp);
        Preconditions.checkNotNull(immutableList);
        // Both lists are required. An empty list is accepted, but null throws
        // NullPointerException.
        Preconditions.checkNotNull(removedIds);
        this.contacts = immutableList;
        this.removedContactIds = removedIds;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }

    public FetchDeltaContactsResult(Parcel parcel) {
        super(parcel);
        this.contacts = ImmutableList.copyOf(parcel.readArrayList(Contact.class.getClassLoader()));
        // The id list is written with writeStringList and read with createStringArrayList, which
        // is the matching pair for a list of strings.
        this.removedContactIds = ImmutableList.copyOf(parcel.createStringArrayList());
        this.cursor = parcel.readString();
        // Only the int 1 reads back as true.
        this.hasMore = 1 == parcel.readInt();
    }
}
