/*
 * Parcels a footer row as two strings, text then link URL, and reads them back in that order, so a
 * missing link travels as a null string and comes back null.
 */
package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;

/** A text row at the foot of the selector, with an optional link. */
public final class FooterSelectorRow implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(2);
    public final String text;
    public final String linkUrl;

    public FooterSelectorRow(Parcel parcel) {
        this.text = parcel.readString();
        this.linkUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeString(this.linkUrl);
    }
}
