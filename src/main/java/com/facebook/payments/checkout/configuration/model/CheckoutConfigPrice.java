/*
 * Represents one line of a price table, which may nest further lines, and moves it through a
 * Parcel. Sub-lines follow a presence int, so a null list and an empty list stay distinct across
 * the Parcel. Each sub-line goes through this same CREATOR, so the parcel form recurses to any
 * depth.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.CheckoutModelParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * One line of a checkout's price table: a label and either an amount, a text shown in place of
 * the amount, or the lines of a sub-table.
 */
public final class CheckoutConfigPrice implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(0);
    public final String label;
    public final CurrencyAmount currencyAmount;
    public final ImmutableList<CheckoutConfigPrice> subPrices;
    public final String amountText;
    public final String subtitle;

    public CheckoutConfigPrice(String label, CurrencyAmount currencyAmount, ImmutableList<CheckoutConfigPrice> subPrices, String amountText, String subtitle) {
        this.label = label;
        this.currencyAmount = currencyAmount;
        this.subPrices = subPrices;
        this.amountText = amountText;
        this.subtitle = subtitle;
    }

    public CheckoutConfigPrice(Parcel parcel) {
        this.label = parcel.readString();
        this.currencyAmount = (CurrencyAmount) parcel.readParcelable(CurrencyAmount.class.getClassLoader());
        // 0 yields null; any other value reads a typed list with this class's CREATOR. For
        // example, flag 1 followed by two lines gives an immutable list of two.
        this.subPrices = parcel.readInt() == 0 ? null : ImmutableList.copyOf(parcel.createTypedArrayList(CREATOR));
        this.amountText = parcel.readString();
        this.subtitle = parcel.readString();
    }

    /** A line with a label and an amount. */
    public static CheckoutConfigPrice of(String label, CurrencyAmount amount) {
        // Leaves subPrices, amountText and subtitle null, so in a parcel this line is written as
        // flag 0 with no list.
        return new CheckoutConfigPrice(label, amount, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(label);
        parcel.writeParcelable(currencyAmount, flags);
        // The int written here is the marker the Parcel constructor tests to tell null from a
        // present list.
        if (subPrices == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeTypedList(subPrices);
        }
        parcel.writeString(amountText);
        parcel.writeString(subtitle);
    }
}
