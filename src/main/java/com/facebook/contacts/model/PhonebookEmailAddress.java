package com.facebook.contacts.model;

import android.os.Parcel;

/**
 * A phonebook contact's entry that PhonebookParcelableCreator reads from a parcel. No file shows
 * its fields, so it holds none and reads nothing.
 */
public final class PhonebookEmailAddress {
    public PhonebookEmailAddress(Parcel parcel) {
    }
}
