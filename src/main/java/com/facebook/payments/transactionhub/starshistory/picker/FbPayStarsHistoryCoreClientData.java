/*
 * Wraps the stars history entries in an immutable list that can be written to a Parcel. The Parcel
 * constructor reads back exactly the list that writeToParcel writes.
 */
package com.facebook.payments.transactionhub.starshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SimpleScreenTransactionParcelableCreator;
import com.google.common.collect.ImmutableList;
import com.facebook.payments.picker.model.CoreClientData;

/** The stars history entries the picker lists. */
public final class FbPayStarsHistoryCoreClientData implements CoreClientData {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(2);
    public final ImmutableList items;

    public FbPayStarsHistoryCoreClientData(Parcel parcel) {
        // The class loader lets Parcel resolve the entries' own classes. ImmutableList.copyOf
        // rejects nulls, so a list holding a null entry fails here with a NullPointerException.
        this.items = ImmutableList.copyOf(parcel.readArrayList(FbPayStarsHistoryCoreClientData.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.items);
    }
}
