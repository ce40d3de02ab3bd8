/*
 * Name contact entry that holds only a string value; its id and primary flag are fixed.
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

public final class NameContactInfo implements ContactInfo {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(1);
    public String value;

    @Override
    public final ContactInfoType getContactInfoType() {
        return ContactInfoType.NAME;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isPrimary() {
        // Never primary, whatever the value.
        return false;
    }

    @Override
    public final String getId() {
        // Every name entry reports the same id "0", so ids cannot tell two name entries apart.
        return "0";
    }

    @Override
    public final String toString() {
        return this.getValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the value is parceled, because the id and primary flag are constants supplied by
        // the getters.
        parcel.writeString(this.value);
    }

    public NameContactInfo(Parcel parcel) {
        this.value = parcel.readString();
    }

    public NameContactInfo(String str) {
        this.value = str;
    }
}
