/*
 * Holds a shipping option as an id and a title behind the ShippingOption getters, built either
 * directly, as the selector screen does for each checked row, or from a Parcel holding the two
 * strings in the order writeToParcel writes them, id first.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ShippingModelParcelableCreator;

/** A shipping option known by its id and shown by its title. */
public final class SimpleShippingOption implements ShippingOption {
    public static final Parcelable.Creator CREATOR = new ShippingModelParcelableCreator(6);
    public final String id;
    public final String title;

    public SimpleShippingOption(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public SimpleShippingOption(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
    }
}
