/*
 * Parcels a list of field names with writeList and reads it back as an immutable list.
 */
package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CardFormParcelCreator;
import com.google.common.collect.ImmutableList;

/** The extra fields a payment method asks for, by name. */
public final class AdditionalFields implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(8);
    public final ImmutableList fieldNames;

    public AdditionalFields(Parcel parcel) {
        // Elements load through this class's loader. copyOf rejects null elements, so the written
        // list must hold none.
        this.fieldNames = ImmutableList.copyOf(parcel.readArrayList(AdditionalFields.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.fieldNames);
    }
}
