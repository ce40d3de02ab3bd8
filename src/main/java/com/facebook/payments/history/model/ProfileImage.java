/*
 * Holds one image uri string and parcels it as that single string, which the Parcel constructor
 * reads back.
 */
package com.facebook.payments.history.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FormHistoryParcelCreator;

/** A profile picture by its address. */
public final class ProfileImage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(5);
    public final String uri;

    public ProfileImage(Parcel parcel) {
        // A null uri stays null through the round trip.
        this.uri = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
    }
}
