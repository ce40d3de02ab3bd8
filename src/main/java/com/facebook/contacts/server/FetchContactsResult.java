/*
 * Wraps a list of fetched contacts with the data source and timestamp kept by BaseResult, and
 * sends them through a Parcel with the base fields first.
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

public final class FetchContactsResult extends BaseResult implements Parcelable {
    public static final Parcelable.Creator<FetchContactsResult> CREATOR = new ContactsServerParcelableCreator(8);
    public final ImmutableList<Contact> contacts;

    @Override
    public final String toString() {
        // Uses the list's own toString, so every contact is printed in the output.
        return "FetchContactsResult: " + this.contacts;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeList(this.contacts);
    }

    public FetchContactsResult(Parcel parcel) {
        super(parcel);
        // super(parcel) must run first to read the base fields in the order writeToParcel wrote
        // them. The list is then copied into an immutable list, and that copy fails on null
        // elements.
        this.contacts = ImmutableList.copyOf(parcel.readArrayList(Contact.class.getClassLoader()));
    }

    public FetchContactsResult(PageDataSource pageDataSource, long timestamp, ImmutableList<Contact> immutableList) {
        super(pageDataSource, timestamp);
        // A null list throws NullPointerException.
        Preconditions.checkNotNull(immutableList);
        this.contacts = immutableList;
    }
}
