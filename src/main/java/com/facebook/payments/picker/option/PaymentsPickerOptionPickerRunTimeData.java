/*
 * Pairs a checkout option picker config with the ids picked so far. It parcels them as the nested
 * config followed by the id list.
 */
package com.facebook.payments.picker.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PickerParcelableCreator;
import com.google.common.collect.ImmutableList;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;

/** The open checkout option picker: its config and the ids picked so far. */
public final class PaymentsPickerOptionPickerRunTimeData implements SimplePickerRunTimeData {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(7);
    public final PaymentsPickerOptionPickerScreenConfig config;
    public final ImmutableList pickedIds;

    public PaymentsPickerOptionPickerRunTimeData(Parcel parcel) {
        this.config = (PaymentsPickerOptionPickerScreenConfig) parcel.readParcelable(PaymentsPickerOptionPickerScreenConfig.class.getClassLoader());
        // readArrayList uses this class's loader for the list's elements. ImmutableList.copyOf
        // then throws NullPointerException for a null list or a null id, so pickedIds must be
        // non-null with no null entries when written.
        this.pickedIds = ImmutableList.copyOf(parcel.readArrayList(PaymentsPickerOptionPickerRunTimeData.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.config, flags);
        parcel.writeList(this.pickedIds);
    }
}
