/*
 * Holds who is paid in a checkout, a payment participant plus a description, and carries it across
 * Android parcels; instances come either from a builder or from a parcel written by writeToParcel.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CheckoutEntityBuilder;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * Who is paid in a checkout, as the checkout screen shows it, with a description.
 */
public final class CheckoutEntity implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(4);
    public final PaymentParticipant paymentParticipant;
    public final String description;

    public CheckoutEntity(CheckoutEntityBuilder builder) {
        this.paymentParticipant = builder.paymentParticipant;
        this.description = builder.description;
    }

    /**
     * Reads the participant first and then the description, the order writeToParcel writes them
     * in; a participant written as null reads back as null.
     */
    public CheckoutEntity(Parcel parcel) {
        this.paymentParticipant = (PaymentParticipant) parcel.readParcelable(PaymentParticipant.class.getClassLoader());
        this.description = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(paymentParticipant, flags);
        parcel.writeString(description);
    }
}
