/*
 * Parcels a selector row that holds only a title string: it is made only from a Parcel and written
 * back as that single string, so both sides must keep the one-field layout.
 */
package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;

/** The selector row that adds an option of the buyer's own: its title. */
public final class AddCustomOptionSelectorRow implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(1);
    public final String title;

    public AddCustomOptionSelectorRow(Parcel parcel) {
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
    }
}
