/*
 * Describes a payment participant for display (a title, a subtitle and an image URL) and moves the
 * three strings through Android parcels.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPaymentComponentParcelableCreator;

/**
 * Someone taking part in a payment, as shown: a title, a subtitle and a picture.
 */
public final class PaymentParticipant implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPaymentComponentParcelableCreator(8);
    public final String title;
    public final String subtitle;
    public final String imageUrl;

    /**
     * Stores the strings as given; any of them may be null.
     */
    public PaymentParticipant(String title, String subtitle, String imageUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    public PaymentParticipant(Parcel parcel) {
        // Reads title, subtitle and image URL in the order writeToParcel writes them; swapping two
        // reads would show, say, the subtitle as the title.
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.imageUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(imageUrl);
    }
}
