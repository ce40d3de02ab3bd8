/*
 * Holds the three strings shown once payouts are set up and moves them through a Parcel. The
 * creator's createFromParcel reads the strings back in the order writeToParcel writes them (image
 * address, title, description) and hands them to the public constructor, so the two must change
 * together.
 */
package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The screen that tells payouts are set up: an image, a title and a description, each optional. */
public final class PayoutSetupCompleteScreenExtraDataSpec implements SimpleScreenExtraData {
    public static final Parcelable.Creator<PayoutSetupCompleteScreenExtraDataSpec> CREATOR = new Parcelable.Creator<PayoutSetupCompleteScreenExtraDataSpec>() {
        @Override
        public PayoutSetupCompleteScreenExtraDataSpec createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readString calls take the
            // strings in the order they were written.
            return new PayoutSetupCompleteScreenExtraDataSpec(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PayoutSetupCompleteScreenExtraDataSpec[] newArray(int size) {
            return new PayoutSetupCompleteScreenExtraDataSpec[size];
        }
    };
    private final String imageUrl;
    private final String bodyTitle;
    private final String description;

    public PayoutSetupCompleteScreenExtraDataSpec(String imageUrl, String bodyTitle, String description) {
        this.imageUrl = imageUrl;
        this.bodyTitle = bodyTitle;
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBodyTitle() {
        return bodyTitle;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null string is written as a null marker and reads back as null, so each field stays
        // optional across the Parcel.
        parcel.writeString(imageUrl);
        parcel.writeString(bodyTitle);
        parcel.writeString(description);
    }
}
