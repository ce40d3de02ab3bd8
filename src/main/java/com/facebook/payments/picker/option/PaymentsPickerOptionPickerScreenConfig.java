/*
 * Describes a checkout option picker and parcels it in a fixed order: the common config, the
 * options list, the selected id list, then the collected data key. PickerScreenActivity reads
 * options and selectedIds to build and check its rows, and returns collectedDataKey with the
 * picked id.
 */
package com.facebook.payments.picker.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.redex.PickerParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * The checkout option picker: its common config, the options (CheckoutOption) and the ids selected,
 * and the checkout data key the picked option is collected under.
 */
public final class PaymentsPickerOptionPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(8);
    public final PickerScreenCommonConfig commonConfig;
    /**
     * PickerScreenActivity casts each element to CheckoutOption.
     */
    public final ImmutableList options;
    public final ImmutableList selectedIds;
    public final String collectedDataKey;

    /**
     * Takes the lists as given. Both lists are raw, so element types are not checked here.
     */
    public PaymentsPickerOptionPickerScreenConfig(PickerScreenCommonConfig commonConfig, ImmutableList options, ImmutableList selectedIds, String collectedDataKey) {
        this.commonConfig = commonConfig;
        this.options = options;
        this.selectedIds = selectedIds;
        this.collectedDataKey = collectedDataKey;
    }

    public PaymentsPickerOptionPickerScreenConfig(Parcel parcel) {
        this.commonConfig = (PickerScreenCommonConfig) parcel.readParcelable(PickerScreenCommonConfig.class.getClassLoader());
        // The two lists are read back to back, so options must be written before selectedIds.
        // copyOf throws NullPointerException on a null list or a null element.
        this.options = ImmutableList.copyOf(parcel.readArrayList(PaymentsPickerOptionPickerScreenConfig.class.getClassLoader()));
        this.selectedIds = ImmutableList.copyOf(parcel.readArrayList(PaymentsPickerOptionPickerScreenConfig.class.getClassLoader()));
        this.collectedDataKey = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.commonConfig, flags);
        parcel.writeList(this.options);
        parcel.writeList(this.selectedIds);
        parcel.writeString(this.collectedDataKey);
    }
}
