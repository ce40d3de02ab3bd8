/*
 * Carries a postal address between processes as a Parcelable. It is built either from payment form
 * fields or from a Parcel, and writeToParcel writes the eight strings in the same order the Parcel
 * constructor reads them back.
 */
package com.facebook.browserextensions.ipc;

import app.video.PaymentFormFields;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;

public final class MailingAddressInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(6);
    public final String city;
    public final String country;
    public final String name;
    public final String district;
    public final String postalCode;
    public final String region;
    public final String street1;
    public final String street2;

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.street1);
        parcel.writeString(this.street2);
        parcel.writeString(this.city);
        parcel.writeString(this.district);
        parcel.writeString(this.region);
        parcel.writeString(this.postalCode);
        parcel.writeString(this.country);
    }

    /**
     * The form offers one street line and no district, so street2 and district stay null here;
     * they still travel through the parcel as null strings.
     */
    public MailingAddressInfo(PaymentFormFields paymentFormFields) {
        this.name = paymentFormFields.name;
        this.street1 = paymentFormFields.street;
        this.street2 = null;
        this.city = paymentFormFields.city;
        this.district = null;
        this.region = paymentFormFields.region;
        this.postalCode = paymentFormFields.postalCode;
        this.country = paymentFormFields.country;
    }

    /**
     * Reads in exactly the writeToParcel order; moving a read or a write on either side shifts
     * every later field into the wrong member.
     */
    public MailingAddressInfo(Parcel parcel) {
        this.name = parcel.readString();
        this.street1 = parcel.readString();
        this.street2 = parcel.readString();
        this.city = parcel.readString();
        this.district = parcel.readString();
        this.region = parcel.readString();
        this.postalCode = parcel.readString();
        this.country = parcel.readString();
    }
}
