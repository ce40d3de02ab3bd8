package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.FormFieldAttributesBuilder;
import com.facebook.redex.CurrencyFormParcelCreator;

/**
 * What a form field holds: its current value (null when empty). Copied through
 * FormFieldAttributesBuilder to change the value.
 */
public final class FormFieldAttributes implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(6);
    public final String value;

    public FormFieldAttributes(FormFieldAttributesBuilder builder) {
        this.value = builder.value;
    }

    public FormFieldAttributes(Parcel parcel) {
        this.value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}
