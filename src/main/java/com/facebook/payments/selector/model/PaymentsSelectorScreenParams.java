/*
 * Carries the selector screen's title, its mixed list of row objects and the data key that the
 * screen sends back with the picks, with the rows parceled as a generic list, so each element must
 * be a type the Parcel can write, such as the row classes here.
 */
package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SelectorShippingParcelableCreator;
import com.google.common.collect.ImmutableList;

/** What the selector screen shows: its title and rows, and the checkout data key the picks go under. */
public final class PaymentsSelectorScreenParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectorShippingParcelableCreator(4);
    public final String title;
    public final ImmutableList rows;
    public final String collectedDataKey;

    public PaymentsSelectorScreenParams(String title, ImmutableList rows, String collectedDataKey) {
        this.title = title;
        this.rows = rows;
        this.collectedDataKey = collectedDataKey;
    }

    public PaymentsSelectorScreenParams(Parcel parcel) {
        this.title = parcel.readString();
        // The list is read with this class's loader so that the row classes can be found, and
        // Guava's copyOf refuses null elements.
        this.rows = ImmutableList.copyOf(parcel.readArrayList(PaymentsSelectorScreenParams.class.getClassLoader()));
        this.collectedDataKey = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeList(this.rows);
        parcel.writeString(this.collectedDataKey);
    }
}
