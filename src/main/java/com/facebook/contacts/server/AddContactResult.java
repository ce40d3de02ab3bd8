/*
 * Pairs a contact with a flag that says whether it was added, and sends both through a Parcel,
 * contact first and flag second.
 */
package com.facebook.contacts.server;


import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.graphql.Contact;
import com.facebook.redex.ContactsServerParcelableCreator;
import com.google.common.base.Preconditions;

public final class AddContactResult implements Parcelable {
    public static final Parcelable.Creator<AddContactResult> CREATOR = new ContactsServerParcelableCreator(2);
    public final boolean added;
    public final Contact contact;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.contact, flags);
        parcel.writeBoolean(this.added);
    }

    public AddContactResult(Parcel parcel) {
        // The Contact class loader lets readParcelable find Contact's creator.
        this.contact = (Contact)parcel.readParcelable(Contact.class.getClassLoader());
        this.added = parcel.readBoolean();
    }

    public AddContactResult(Contact contact, boolean added) {
        // A null contact throws NullPointerException here, so instances built in code always hold
        // a contact. The Parcel constructor does no such check.
        Preconditions.checkNotNull(contact);
        this.contact = contact;
        this.added = added;
    }
}
