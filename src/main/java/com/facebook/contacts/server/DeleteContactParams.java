/*
 * Wraps the one contact to delete so it can travel in a Parcel as a nested parcelable.
 */
package com.facebook.contacts.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.graphql.Contact;
import com.facebook.redex.ContactsServerParcelableCreator;

public final class DeleteContactParams implements Parcelable {
    public static final Parcelable.Creator<DeleteContactParams> CREATOR = new ContactsServerParcelableCreator(3);
    public final Contact contact;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.contact, 0);
    }

    public DeleteContactParams(Parcel parcel) {
        // Uses Contact's class loader so readParcelable can find the Contact creator. A contact
        // written as null reads back as null.
        this.contact = (Contact)parcel.readParcelable(Contact.class.getClassLoader());
    }
}
