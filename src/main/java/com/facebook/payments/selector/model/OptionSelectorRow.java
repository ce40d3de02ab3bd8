/*
 * Parcels one selectable option for the selector screen, which shows its title, sets its checked
 * state from isSelected and returns its id.
 */
package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;

/** One option row of the selector: id, title and whether it is selected. */
public final class OptionSelectorRow implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(3);
    public final String id;
    public final String title;
    public final boolean isSelected;

    public OptionSelectorRow(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        // The flag travels as an int: writeToParcel stores 1 or 0, and only 1 reads back as true.
        this.isSelected = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
