/*
 * Bundles a user's id, phone number, name, email and optional mailing address for passing between
 * processes. It is built from a MailingAddressState or rebuilt from a Parcel in the same order
 * that writeToParcel uses.
 */
package com.facebook.browserextensions.ipc;

import app.video.MailingAddressState;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;

public final class UserCredentialInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(7);
    public final String email;
    public final String name;
    public final String phoneNumber;
    public final String userId;
    public final MailingAddressInfo mailingAddress;

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.userId);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        // Nests the address as its own Parcelable, so its class name goes into the parcel first
        // and the reader needs a class loader that can find MailingAddressInfo.
        parcel.writeParcelable(this.mailingAddress, i);
    }

    public UserCredentialInfo(MailingAddressState mailingAddressState) {
        this.userId = mailingAddressState.userId;
        this.phoneNumber = mailingAddressState.phoneNumber;
        this.name = mailingAddressState.name;
        this.email = mailingAddressState.email;
        this.mailingAddress = mailingAddressState.addressInfo;
    }

    /**
     * The order here must mirror writeToParcel: userId, phoneNumber, name, email, then the nested
     * address.
     */
    public UserCredentialInfo(Parcel parcel) {
        this.userId = parcel.readString();
        this.phoneNumber = parcel.readString();
        this.name = parcel.readString();
        this.email = parcel.readString();
        this.mailingAddress = (MailingAddressInfo) parcel.readParcelable(MailingAddressInfo.class.getClassLoader());
    }
}
