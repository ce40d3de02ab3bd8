/*
 * Parcels an option's id, title and price text as three strings, read back in the order written.
 */
package com.facebook.payments.picker.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PickerParcelableCreator;

/** One option of a checkout option picker: id, title and price text. */
public final class PaymentsPickerOption implements Parcelable {
    /**
     * Android's Parcel reads this static CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(6);
    public final String id;
    public final String title;
    /**
     * The price is kept as display text, not a number, so it is parcelled unchanged, and null
     * survives as null.
     */
    public final String priceText;

    public PaymentsPickerOption(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.priceText = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.priceText);
    }
}
