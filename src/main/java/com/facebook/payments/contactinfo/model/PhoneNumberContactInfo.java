/*
 * Phone contact entry with an id, a number, a label and a primary flag. It is built from
 * PhoneNumberFields or restored from a Parcel.
 */
package com.facebook.payments.contactinfo.model;

import app.video.ParcelUtil;
import app.video.PhoneNumberFields;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;
import com.google.common.base.Preconditions;

public final class PhoneNumberContactInfo implements ContactInfo {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(3);

    private String contactId;
    public String value;
    /**
     * No getter exposes label; it is kept only to be carried through writeToParcel and the Parcel
     * constructor.
     */
    private String label;
    private boolean isPrimary;

    @Override
    public final ContactInfoType getContactInfoType() {
        return ContactInfoType.PHONE_NUMBER;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean isPrimary() {
        return isPrimary;
    }

    @Override
    public final String getId() {
        return contactId;
    }

    @Override
    public final String toString() {
        // Gives the number alone and leaves out the label.
        return getValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is id, number, label, then flag, and it must match the Parcel constructor,
        // where label sits between number and flag.
        parcel.writeString(contactId);
        parcel.writeString(value);
        parcel.writeString(label);
        ParcelUtil.writeBoolean(parcel, isPrimary);
    }

    public PhoneNumberContactInfo(PhoneNumberFields fields) {
        // fields.first becomes the id and must be non-null. third becomes the number and second
        // the label, both unchecked.
        contactId = (String) Preconditions.checkNotNull(fields.first);
        value = fields.third;
        label = fields.second;
        isPrimary = fields.flag;
    }

    public PhoneNumberContactInfo(Parcel parcel) {
        contactId = parcel.readString();
        value = parcel.readString();
        label = parcel.readString();
        isPrimary = ParcelUtil.readBoolean(parcel);
    }
}
