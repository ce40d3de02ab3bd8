/*
 * Holds the common picker config for the subscriptions history picker, built either from a config
 * object or from a Parcel. The only field written is the common config, so the Parcel constructor
 * reads exactly one parcelable.
 */
package com.facebook.payments.transactionhub.subscriptionshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.redex.SimpleScreenTransactionParcelableCreator;

/** The subscriptions history picker: its common config. */
public final class FbPaySubscriptionsHistoryPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(7);
    public final PickerScreenCommonConfig commonConfig;

    public FbPaySubscriptionsHistoryPickerScreenConfig(PickerScreenCommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    public FbPaySubscriptionsHistoryPickerScreenConfig(Parcel parcel) {
        this.commonConfig = (PickerScreenCommonConfig) parcel.readParcelable(PickerScreenCommonConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null config is written as null and read back as null by the Parcel constructor.
        parcel.writeParcelable(this.commonConfig, flags);
    }
}
