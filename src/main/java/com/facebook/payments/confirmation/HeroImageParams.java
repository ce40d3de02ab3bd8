/*
 * Carries the confirmation screen's hero image URL across a Parcel as a single string.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;

/** The image at the top of the confirmation screen. */
public final class HeroImageParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(1);
    public final String imageUrl;

    public HeroImageParams(Parcel parcel) {
        // readString returns null when writeToParcel wrote a null URL, so this field may be null.
        this.imageUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.imageUrl);
    }
}
