/*
 * Keeps the subscriptions history picker's config and its loaded entries together so the open
 * picker can be written to and read from a Parcel. The order is config first and entries second,
 * both in writeToParcel and in the Parcel constructor, and the two must stay in step.
 */
package com.facebook.payments.transactionhub.subscriptionshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SimpleScreenTransactionParcelableCreator;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;

/** The open subscriptions history picker: its config and the entries loaded for it. */
public final class FbPaySubscriptionsHistoryPickerRunTimeData implements SimplePickerRunTimeData {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(6);
    public final FbPaySubscriptionsHistoryPickerScreenConfig config;
    public final FbPaySubscriptionsHistoryCoreClientData coreClientData;

    public FbPaySubscriptionsHistoryPickerRunTimeData(Parcel parcel) {
        // Each result is cast to the expected class, so a parcelable of another class written into
        // this slot fails with a ClassCastException.
        this.config = (FbPaySubscriptionsHistoryPickerScreenConfig) parcel.readParcelable(FbPaySubscriptionsHistoryPickerScreenConfig.class.getClassLoader());
        this.coreClientData = (FbPaySubscriptionsHistoryCoreClientData) parcel.readParcelable(FbPaySubscriptionsHistoryCoreClientData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable stores each object's class name before its contents. This is what lets
        // the reads in the constructor find the right creator.
        parcel.writeParcelable(this.config, flags);
        parcel.writeParcelable(this.coreClientData, flags);
    }
}
