/*
 * Wraps the mailing addresses the address picker lists and carries them through a Parcel as one
 * generic list.
 */
package com.facebook.payments.shipping.addresspicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;
import com.google.common.collect.ImmutableList;
import com.facebook.payments.picker.model.CoreClientData;

/** The buyer's saved addresses that the address picker lists. */
public final class ShippingCoreClientData implements CoreClientData {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(6);
    public final ImmutableList mailingAddresses;

    public ShippingCoreClientData(Parcel parcel) {
        // Elements are read with this class's loader and copied into an immutable list, which
        // Guava refuses if any element is null.
        this.mailingAddresses = ImmutableList.copyOf(parcel.readArrayList(ShippingCoreClientData.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.mailingAddresses);
    }
}
