/*
 * Carries a media grid's title, subtitle and image address through a Parcel; here instances are
 * made only from a Parcel. The constructor reads the three strings in the order writeToParcel
 * writes them, and null strings survive as null.
 */
package com.facebook.payments.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SimpleScreenTransactionParcelableCreator;

/** The texts beside a media grid: title, subtitle and image address. */
public final class MediaGridTextLayoutParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(8);
    public final String title;
    public final String subtitle;
    public final String imageUrl;

    public MediaGridTextLayoutParams(Parcel parcel) {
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
        // The order is title, subtitle, image address, and it must match the reads in the
        // constructor.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
    }
}
