/*
 * Carries the invite-friends message across a Parcel as one string, written and read back in the
 * same slot.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;

/** The invite-friends action after a purchase: the message to share. */
public final class InviteFriendsActionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(2);
    public final String message;

    public InviteFriendsActionData(Parcel parcel) {
        // A null message written by writeToParcel reads back as null.
        this.message = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.message);
    }
}
