/*
 * Immutable value holding four optional strings: email, name, phone number and extra info. It is
 * filled from a builder and passed through Parcels. equals and hashCode work over the same four
 * fields in the same order, so all four must be kept in sync with any field change.
 */
package com.facebook.payments.contactinfo.model;

import app.video.EmailInfoCheckoutParamsBuilder;
import app.video.ModelUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ContactInfoParcelCreator;

public final class EmailInfoCheckoutParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(0);
    public final String email;
    public final String name;
    public final String phoneNumber;
    public final String extraInfo;

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise obj must be an
        // EmailInfoCheckoutParams whose four fields are each equal under ModelUtils.equal.
        if (this != obj) {
            if (obj instanceof EmailInfoCheckoutParams) {
                EmailInfoCheckoutParams emailInfoCheckoutParams = (EmailInfoCheckoutParams) obj;
                if (ModelUtils.equal(this.email, emailInfoCheckoutParams.email) && ModelUtils.equal(this.name, emailInfoCheckoutParams.name) && ModelUtils.equal(this.phoneNumber, emailInfoCheckoutParams.phoneNumber) && ModelUtils.equal(this.extraInfo, emailInfoCheckoutParams.extraInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a seed of 1 in the order email, name, phoneNumber, extraInfo, the
        // same order equals compares them.
        return ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(1, this.email), this.name), this.phoneNumber), this.extraInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is written as an int flag, 0 for null or 1 followed by the string. For
        // example, email "x" with every other field null writes 1, "x", 0, 0, 0.
        if (this.email == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.email);
        }
        if (this.name == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.name);
        }
        if (this.phoneNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.phoneNumber);
        }
        if (this.extraInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.extraInfo);
        }
    }

    public EmailInfoCheckoutParams(EmailInfoCheckoutParamsBuilder emailInfoCheckoutParamsBuilder) {
        this.email = emailInfoCheckoutParamsBuilder.email;
        this.name = emailInfoCheckoutParamsBuilder.name;
        this.phoneNumber = emailInfoCheckoutParamsBuilder.phoneNumber;
        this.extraInfo = emailInfoCheckoutParamsBuilder.extraInfo;
    }

    public EmailInfoCheckoutParams(Parcel parcel) {
        // Reads the four flag-and-string pairs in write order. A flag of 0 leaves the field null,
        // and any other value reads the string.
        if (parcel.readInt() == 0) {
            this.email = null;
        } else {
            this.email = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.name = null;
        } else {
            this.name = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.extraInfo = null;
        } else {
            this.extraInfo = parcel.readString();
        }
    }
}
