/*
 * Carries a confirm dialog's texts and destructive flag as a Parcelable. The builder constructor
 * copies all six fields, and writeToParcel and the private Parcel constructor handle the same six
 * in the same order.
 */
package com.facebook.messaging.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ConfirmActionParamsBuilder;

/**
 * What a confirm dialog shows: title, body, the confirm, cancel and neutral buttons' texts.
 */
public final class ConfirmActionParams implements Parcelable {
    public static final Parcelable.Creator<ConfirmActionParams> CREATOR = new Parcelable.Creator<ConfirmActionParams>() {
        @Override
        public ConfirmActionParams createFromParcel(Parcel parcel) {
            return new ConfirmActionParams(parcel);
        }

        @Override
        public ConfirmActionParams[] newArray(int size) {
            return new ConfirmActionParams[size];
        }
    };
    public final String title;
    public final String body;
    public final String confirmButtonText;
    public final String negativeButtonText;
    public final String neutralButtonText;
    public final boolean destructive;

    public ConfirmActionParams(ConfirmActionParamsBuilder builder) {
        this.title = builder.title;
        this.body = builder.body;
        this.confirmButtonText = builder.confirmButtonText;
        this.negativeButtonText = builder.negativeButtonText;
        this.neutralButtonText = builder.neutralButtonText;
        this.destructive = builder.destructive;
    }

    private ConfirmActionParams(Parcel parcel) {
        this.title = parcel.readString();
        this.body = parcel.readString();
        this.confirmButtonText = parcel.readString();
        this.negativeButtonText = parcel.readString();
        this.neutralButtonText = parcel.readString();
        // The flag travels as an int, and only 1 reads back as true, which matches the 1 or 0 that
        // writeToParcel writes.
        this.destructive = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must stay in step with the Parcel constructor: five strings, any of which may
        // be null, then the flag. A new field must go in the same place in both.
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeString(confirmButtonText);
        parcel.writeString(negativeButtonText);
        parcel.writeString(neutralButtonText);
        parcel.writeInt(destructive ? 1 : 0);
    }
}
