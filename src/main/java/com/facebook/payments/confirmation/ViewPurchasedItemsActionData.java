/*
 * Wraps one url string so it can be passed in a Parcel; the constructor reads exactly the single
 * string that writeToParcel writes.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ConfirmationContactInfoParcelCreator;

/** The view-purchased-items action: the page that lists them. */
public final class ViewPurchasedItemsActionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(6);
    public final String url;

    public ViewPurchasedItemsActionData(Parcel parcel) {
        // A null url survives the round trip, since a Parcel writes and reads a null string as
        // null.
        this.url = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
    }
}
