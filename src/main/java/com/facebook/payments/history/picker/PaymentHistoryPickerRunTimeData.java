/*
 * Holds the state of an open payment history picker, its screen config and the loaded history, and
 * parcels the two in that order so the picker can be saved and restored.
 */
package com.facebook.payments.history.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FormHistoryParcelCreator;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;

/** The open payment history picker: its config and the history loaded for it. */
public final class PaymentHistoryPickerRunTimeData implements SimplePickerRunTimeData {
    public static final Parcelable.Creator CREATOR = new FormHistoryParcelCreator(9);
    public final PaymentHistoryPickerScreenConfig config;
    public final PaymentHistoryCoreClientData coreClientData;

    /**
     * Config is read first and client data second, matching writeToParcel. Each nested object is
     * unparcelled with the loader of its own class.
     */
    public PaymentHistoryPickerRunTimeData(Parcel parcel) {
        this.config = (PaymentHistoryPickerScreenConfig) parcel.readParcelable(PaymentHistoryPickerScreenConfig.class.getClassLoader());
        this.coreClientData = (PaymentHistoryCoreClientData) parcel.readParcelable(PaymentHistoryCoreClientData.class.getClassLoader());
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
