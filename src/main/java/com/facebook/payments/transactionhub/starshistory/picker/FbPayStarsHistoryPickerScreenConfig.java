/*
 * Wraps the common picker config for the stars history picker. One constructor takes the config
 * directly, and the other rebuilds it from a Parcel by reading the single parcelable that
 * writeToParcel writes.
 */
package com.facebook.payments.transactionhub.starshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.redex.SimpleScreenTransactionParcelableCreator;

/** The stars history picker: its common config. */
public final class FbPayStarsHistoryPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(4);
    public final PickerScreenCommonConfig commonConfig;

    public FbPayStarsHistoryPickerScreenConfig(PickerScreenCommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    public FbPayStarsHistoryPickerScreenConfig(Parcel parcel) {
        // Uses PickerScreenCommonConfig's class loader to resolve the stored class. A config
        // written as null reads back as null.
        this.commonConfig = (PickerScreenCommonConfig) parcel.readParcelable(PickerScreenCommonConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.commonConfig, flags);
    }
}
