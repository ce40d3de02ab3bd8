/*
 * Name entered in a form, holding just the string; it is never primary.
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

public final class NameContactInfoFormInput implements ContactInfoFormInput {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(2);
    public final String value;

    @Override 
    public final boolean isPrimary() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel carries only the value, which the Parcel constructor reads back.
        parcel.writeString(this.value);
    }

    public NameContactInfoFormInput(Parcel parcel) {
        this.value = parcel.readString();
    }

    public NameContactInfoFormInput(String str) {
        this.value = str;
    }
}
