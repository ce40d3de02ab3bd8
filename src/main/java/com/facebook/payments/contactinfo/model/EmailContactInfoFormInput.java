/*
 * Email value entered in a form, together with its primary flag. It is copied from a
 * ContactInfoFieldValue or restored from a Parcel.
 */
package com.facebook.payments.contactinfo.model;

import app.video.ContactInfoFieldValue;
import app.video.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;

public final class EmailContactInfoFormInput implements ContactInfoFormInput {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(9);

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
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds the value and then the flag, and the Parcel constructor reads them back
        // in that same order.
        parcel.writeString(this.value);
        ParcelUtil.writeBoolean(parcel, this.isPrimary);
    }

    public EmailContactInfoFormInput(ContactInfoFieldValue contactInfoFieldValue) {
        // The field value's label becomes the entered email, and isDefault becomes the primary
        // flag.
        this.value = contactInfoFieldValue.label;
        this.isPrimary = contactInfoFieldValue.isDefault;
    }

    public EmailContactInfoFormInput(Parcel parcel) {
        this.value = parcel.readString();
        this.isPrimary = ParcelUtil.readBoolean(parcel);
    }
}
