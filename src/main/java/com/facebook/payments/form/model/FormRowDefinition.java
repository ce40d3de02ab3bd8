/*
 * Wraps one form row's FormFieldAttributes for parcelling. writeToParcel writes the nested
 * attributes, and the Parcel constructor reads them back with that class's loader.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CurrencyFormParcelCreator;

/** One row of a payments form, defined by its field attributes. */
public final class FormRowDefinition implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(7);
    public final FormFieldAttributes attributes;

    public FormRowDefinition(Parcel parcel) {
        // A row parcelled with null attributes is read back with null attributes, since
        // readParcelable returns null for a written null.
        this.attributes = (FormFieldAttributes) parcel.readParcelable(FormFieldAttributes.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.attributes, flags);
    }
}
