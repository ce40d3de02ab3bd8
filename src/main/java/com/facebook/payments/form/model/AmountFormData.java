package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.AmountFormDataBuilder;
import com.facebook.redex.CurrencyFormParcelCreator;

/**
 * The amount field of a checkout: its attributes (the typed value) and whether the amount is
 * fixed, in which case it is not offered for editing.
 */
public final class AmountFormData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CurrencyFormParcelCreator(4);
    public final FormFieldAttributes attributes;
    public final boolean isFixedAmount;

    public AmountFormData(AmountFormDataBuilder builder) {
        this.attributes = builder.attributes;
        this.isFixedAmount = builder.isFixedAmount;
    }

    public AmountFormData(Parcel parcel) {
        this.attributes = (FormFieldAttributes) parcel.readParcelable(FormFieldAttributes.class.getClassLoader());
        this.isFixedAmount = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.attributes, flags);
        parcel.writeInt(this.isFixedAmount ? 1 : 0);
    }
}
