/*
 * Email contact entry holding an id, the address value and a primary flag. It is built either from
 * an ErrorInfo or from a Parcel.
 */
package com.facebook.payments.contactinfo.model;

import app.video.ErrorInfo;
import app.video.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;
import com.google.common.base.Preconditions;

public final class EmailContactInfo implements ContactInfo {

    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(8);

    private String contactId;
    public String value;
    private boolean isPrimary;

    @Override
    public final ContactInfoType getContactInfoType() {
        return ContactInfoType.EMAIL;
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
        // Returns the value alone, which is null when the source gave no code.
        return getValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is id, value, then flag, and it must match the Parcel constructor.
        parcel.writeString(contactId);
        parcel.writeString(value);
        ParcelUtil.writeBoolean(parcel, isPrimary);
    }

    public EmailContactInfo(ErrorInfo info) {
        // The ErrorInfo's message becomes the id and must be non-null; code becomes the value and
        // retryable becomes the primary flag, both unchecked.
        contactId = (String) Preconditions.checkNotNull(info.message);
        value = info.code;
        isPrimary = info.retryable;
    }

    public EmailContactInfo(Parcel parcel) {
        contactId = parcel.readString();
        value = parcel.readString();
        isPrimary = ParcelUtil.readBoolean(parcel);
    }
}
