/*
 * Pairs the stars history picker's config with its loaded entries so the open picker can be
 * written to and restored from a Parcel. writeToParcel writes the config and then the entries, and
 * the Parcel constructor reads them in that same order. Changing the order on one side breaks the
 * other.
 */
package com.facebook.payments.transactionhub.starshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SimpleScreenTransactionParcelableCreator;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;

/** The open stars history picker: its config and the entries loaded for it. */
public final class FbPayStarsHistoryPickerRunTimeData implements SimplePickerRunTimeData {
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(3);
    public final FbPayStarsHistoryPickerScreenConfig config;
    public final FbPayStarsHistoryCoreClientData coreClientData;

    public FbPayStarsHistoryPickerRunTimeData(Parcel parcel) {
        // Each field is read with its own class's loader so the stored class name resolves. A null
        // written by writeParcelable comes back as null.
        this.config = (FbPayStarsHistoryPickerScreenConfig) parcel.readParcelable(FbPayStarsHistoryPickerScreenConfig.class.getClassLoader());
        this.coreClientData = (FbPayStarsHistoryCoreClientData) parcel.readParcelable(FbPayStarsHistoryCoreClientData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.config, flags);
        parcel.writeParcelable(this.coreClientData, flags);
    }
}
