/*
 * Carries the fields for adding a contact through a Parcel: name, phone number, email, extra info
 * and a favorite flag.
 */
package com.facebook.contacts.server;


import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactsServerParcelableCreator;

public final class AddContactParams implements Parcelable {
    public static final Parcelable.Creator<AddContactParams> CREATOR = new ContactsServerParcelableCreator(1);
    public final String email;
    public final String extraInfo;
    public final boolean isFavorite;
    public final String name;
    public final String phoneNumber;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out as name, phone, email, extra info and then the favorite flag. The Parcel
        // constructor must read them in this same order, or values land in the wrong fields.
        parcel.writeString(this.name);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.email);
        parcel.writeString(this.extraInfo);
        parcel.writeBoolean(this.isFavorite);
    }

    public AddContactParams(Parcel parcel) {
        this.name = parcel.readString();
        this.phoneNumber = parcel.readString();
        this.email = parcel.readString();
        this.extraInfo = parcel.readString();
        this.isFavorite = parcel.readBoolean();
    }
}
