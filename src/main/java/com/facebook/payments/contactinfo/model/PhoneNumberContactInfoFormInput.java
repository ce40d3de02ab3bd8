/*
 * Phone number entered in a form, together with its primary flag. It is copied from a
 * ContactInfoFieldState or restored from a Parcel.
 */
package com.facebook.payments.contactinfo.model;

import app.video.ContactInfoFieldState;
import app.video.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

public final class PhoneNumberContactInfoFormInput implements ContactInfoFormInput {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(4);
    public final boolean isPrimary;
    public final String value;

    @Override
    public final boolean isPrimary() {
        return this.isPrimary;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the value first and then the flag, matching the Parcel constructor's read order.
        parcel.writeString(this.value);
        ParcelUtil.writeBoolean(parcel, this.isPrimary);
    }

    public PhoneNumberContactInfoFormInput(ContactInfoFieldState contactInfoFieldState) {
        // The state's label becomes the entered number, and isDefault becomes the primary flag.
        this.value = contactInfoFieldState.label;
        this.isPrimary = contactInfoFieldState.isDefault;
    }

    public PhoneNumberContactInfoFormInput(Parcel parcel) {
        this.value = parcel.readString();
        this.isPrimary = ParcelUtil.readBoolean(parcel);
    }
}
