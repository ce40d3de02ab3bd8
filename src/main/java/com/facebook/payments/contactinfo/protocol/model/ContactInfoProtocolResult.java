/*
 * Wraps a single contact info id, built either directly from the id or from a Parcel.
 * writeToParcel writes just that one string, which is all the Parcel constructor reads.
 */
package com.facebook.payments.contactinfo.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

/**
 * The server's answer to saving a contact: the id of the saved contact.
 */
public final class ContactInfoProtocolResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(8);
    public final String mContactInfoId;

    /**
     * No check is made, so a null id is kept and parcels as null.
     */
    public ContactInfoProtocolResult(String contactInfoId) {
        this.mContactInfoId = contactInfoId;
    }

    public ContactInfoProtocolResult(Parcel parcel) {
        this.mContactInfoId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mContactInfoId);
    }
}
