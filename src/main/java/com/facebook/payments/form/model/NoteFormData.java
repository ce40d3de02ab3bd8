/*
 * Moves the note field's FormFieldAttributes through a Parcel as one nested Parcelable, written
 * and read in a single step.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CurrencyFormParcelCreator;

/** The note field of a checkout form. */
public final class NoteFormData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(9);
    public final FormFieldAttributes attributes;

    public NoteFormData(Parcel parcel) {
        // After the round trip the note's value string is unchanged, or null when the field was
        // empty.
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
