package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;
import com.google.common.collect.ImmutableList;

/** What the selector screen shows: its title and rows. */
public final class PaymentsSelectorScreenParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(4);
    public final String title;
    public final ImmutableList rows;

    public PaymentsSelectorScreenParams(String title, ImmutableList rows) {
        this.title = title;
        this.rows = rows;
    }

    public PaymentsSelectorScreenParams(Parcel parcel) {
        this.title = parcel.readString();
        this.rows = ImmutableList.copyOf(parcel.readArrayList(PaymentsSelectorScreenParams.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeList(this.rows);
    }
}
