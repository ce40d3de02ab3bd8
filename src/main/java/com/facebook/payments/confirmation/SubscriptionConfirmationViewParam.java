/*
 * Holds the two strings of a subscription confirmation and moves them through a Parcel: title
 * first and subtitle second, in both writeToParcel and the Parcel constructor.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;

/** The confirmation of a subscription: title and subtitle. */
public final class SubscriptionConfirmationViewParam implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(5);
    public final String title;
    public final String subtitle;

    public SubscriptionConfirmationViewParam(Parcel parcel) {
        this.title = parcel.readString();
        // Parcel fields carry no names, so swapping these two reads would silently swap title and
        // subtitle rather than fail.
        this.subtitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }
}
