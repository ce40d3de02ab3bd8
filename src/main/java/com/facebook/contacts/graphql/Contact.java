/*
 * Holds a contact's ids, display name, profile type and messenger flag, and moves them across
 * processes: writeToParcel writes five values and the Parcel constructor reads them back in the
 * same order.
 */
package com.facebook.contacts.graphql;

import app.video.ContactProfileType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact of the viewer as the server sends it.
 */
public final class Contact implements Parcelable {
    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel parcel) {
            return new Contact(parcel);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public final String mContactId;
    public final String mProfileFbid;
    public final String mDisplayName;
    public final ContactProfileType mContactProfileType;
    public final boolean mIsMessengerUser;

    public Contact(String contactId, String profileFbid, String displayName, ContactProfileType contactProfileType, boolean isMessengerUser) {
        this.mContactId = contactId;
        this.mProfileFbid = profileFbid;
        this.mDisplayName = displayName;
        this.mContactProfileType = contactProfileType;
        this.mIsMessengerUser = isMessengerUser;
    }

    public Contact(Parcel parcel) {
        this.mContactId = parcel.readString();
        this.mProfileFbid = parcel.readString();
        this.mDisplayName = parcel.readString();
        // The type travels as its name and comes back through ContactProfileType.valueOf, so the
        // name read must be one that valueOf knows.
        this.mContactProfileType = ContactProfileType.valueOf(parcel.readString());
        this.mIsMessengerUser = parcel.readBoolean();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mContactId);
        parcel.writeString(this.mProfileFbid);
        parcel.writeString(this.mDisplayName);
        // The profile type is written by calling name() on it, so a contact built with a null type
        // cannot be written.
        parcel.writeString(this.mContactProfileType.name());
        parcel.writeBoolean(this.mIsMessengerUser);
    }

    @Override
    public String toString() {
        // For display name "A" and profile id "42" this gives "A (42)"; the contact id is left
        // out.
        return this.mDisplayName + " (" + this.mProfileFbid + ")";
    }
}
