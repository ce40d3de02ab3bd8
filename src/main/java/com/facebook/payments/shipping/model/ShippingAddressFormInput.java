/*
 * Holds the nine values of a filled-in shipping address form and moves them between components as
 * a Parcelable, built either from ShippingAddressFormInputBuilder, whose fields it copies as they
 * stand, or from a Parcel.
 */
package com.facebook.payments.shipping.model;

import app.video.ShippingAddressFormInputBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.ShippingModelParcelableCreator;

/**
 * What the user entered in the shipping address form, ready to be saved.
 */
public final class ShippingAddressFormInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingModelParcelableCreator(3);
    public final String name;
    public final String label;
    public final String address1;
    public final String address2;
    public final String city;
    public final String state;
    public final String billingZip;
    public final Country country;
    public final boolean isDefault;

    /**
     * No check is made here, so empty or null builder values pass through unchanged.
     */
    public ShippingAddressFormInput(ShippingAddressFormInputBuilder builder) {
        this.name = builder.name;
        this.label = builder.label;
        this.address1 = builder.address1;
        this.address2 = builder.address2;
        this.city = builder.city;
        this.state = builder.state;
        this.billingZip = builder.billingZip;
        this.country = builder.country;
        this.isDefault = builder.isDefault;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: name, label, the two address
     * lines, city, state, zip, country and then the default flag.
     */
    public ShippingAddressFormInput(Parcel parcel) {
        this.name = parcel.readString();
        this.label = parcel.readString();
        this.address1 = parcel.readString();
        this.address2 = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.billingZip = parcel.readString();
        // The country travels as a nested Parcelable between the seven strings and the flag, so it
        // must keep the same slot on both sides.
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
        // Only 1 reads back as true, matching the 1 or 0 written below.
        this.isDefault = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        parcel.writeString(this.address1);
        parcel.writeString(this.address2);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.billingZip);
        parcel.writeParcelable(this.country, flags);
        parcel.writeInt(this.isDefault ? 1 : 0);
    }
}
