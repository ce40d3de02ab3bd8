/*
 * Wraps the subscriptions history entries in an immutable list so they can travel in a Parcel. The
 * Parcel constructor reads back the single list that writeToParcel writes.
 */
package com.facebook.payments.transactionhub.subscriptionshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SimpleScreenTransactionParcelableCreator;
import com.google.common.collect.ImmutableList;
import com.facebook.payments.picker.model.CoreClientData;

/** The subscriptions history entries the picker lists. */
public final class FbPaySubscriptionsHistoryCoreClientData implements CoreClientData {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(5);
    public final ImmutableList items;

    public FbPaySubscriptionsHistoryCoreClientData(Parcel parcel) {
        // readArrayList resolves entry classes through this class's loader. ImmutableList.copyOf
        // throws a NullPointerException on any null entry, so the written list must hold none.
        this.items = ImmutableList.copyOf(parcel.readArrayList(FbPaySubscriptionsHistoryCoreClientData.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeList can write only element types that Parcel supports, such as Parcelables and
        // strings.
        parcel.writeList(this.items);
    }
}
