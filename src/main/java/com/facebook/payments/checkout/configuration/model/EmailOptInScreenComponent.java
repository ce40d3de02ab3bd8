/*
 * Wraps the email opt-in of a checkout screen in one parcelable field, built either from a builder
 * or from a parcel.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.EmailOptInScreenComponentBuilder;

import com.facebook.redex.CheckoutPaymentComponentParcelableCreator;

/**
 * The checkout screen's email opt-in section and the buyer's answer.
 */
public final class EmailOptInScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPaymentComponentParcelableCreator(0);
    public final CheckoutEmailOptIn emailOptIn;

    /**
     * Takes the builder's value as it is, with no null check.
     */
    public EmailOptInScreenComponent(EmailOptInScreenComponentBuilder builder) {
        this.emailOptIn = builder.emailOptIn;
    }

    public EmailOptInScreenComponent(Parcel parcel) {
        // The opt-in is a nested parcelable read with its own class's loader; if it was written as
        // null, it comes back as null.
        this.emailOptIn = (CheckoutEmailOptIn) parcel.readParcelable(CheckoutEmailOptIn.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(emailOptIn, flags);
    }
}
