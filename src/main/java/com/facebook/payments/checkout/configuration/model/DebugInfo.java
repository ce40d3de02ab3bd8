/*
 * Holds one key and value pair for a checkout's debug section and moves it through Android
 * parcels, key first, then value.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutComponentParcelableCreator;

/**
 * One key and value shown in a checkout's debug section.
 */
public final class DebugInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(8);
    public final String key;
    public final String value;

    public DebugInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public DebugInfo(Parcel parcel) {
        // Must read in the order writeToParcel writes, key before value, or the two strings swap;
        // either one may be null.
        this.key = parcel.readString();
        this.value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
