/*
 * Gathers the settings shared by picker screens, built from a builder or from a Parcel. Six values
 * travel in a fixed order: style params and analytics params as nested Parcelables, the style and
 * item type enums through ParcelUtil, then the title string and the custom title flag as an int.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;
import app.video.PickerScreenCommonConfigBuilder;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PickerParcelableCreator;

/** What every picker screen is opened with: look, logging, list style, item type and title. */
public final class PickerScreenCommonConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(3);
    public final PickerScreenStyleParams styleParams;
    public final PickerScreenAnalyticsParams analyticsParams;
    public final PickerScreenStyle style;
    public final PaymentItemType paymentItemType;
    /**
     * A null title round-trips as null through writeString and readString.
     */
    public final String title;
    public final boolean useCustomTitle;

    public PickerScreenCommonConfig(Parcel parcel) {
        // The read order must match writeToParcel exactly. Reading the two enums in swapped order
        // would decode each one with the other's enum class.
        this.styleParams = (PickerScreenStyleParams) parcel.readParcelable(PickerScreenStyleParams.class.getClassLoader());
        this.analyticsParams = (PickerScreenAnalyticsParams) parcel.readParcelable(PickerScreenAnalyticsParams.class.getClassLoader());
        this.style = (PickerScreenStyle) ParcelUtil.readEnum(parcel, PickerScreenStyle.class);
        this.paymentItemType = (PaymentItemType) ParcelUtil.readEnum(parcel, PaymentItemType.class);
        this.title = parcel.readString();
        // 1 reads as true; 0 or any other value reads as false.
        this.useCustomTitle = parcel.readInt() == 1;
    }

    /**
     * Copies the six builder fields without checks or defaults.
     */
    public PickerScreenCommonConfig(PickerScreenCommonConfigBuilder builder) {
        this.styleParams = builder.styleParams;
        this.analyticsParams = builder.analyticsParams;
        this.style = builder.style;
        this.paymentItemType = builder.paymentItemType;
        this.title = builder.title;
        this.useCustomTitle = builder.useCustomTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.styleParams, flags);
        parcel.writeParcelable(this.analyticsParams, flags);
        ParcelUtil.writeEnum(parcel, this.style);
        ParcelUtil.writeEnum(parcel, this.paymentItemType);
        parcel.writeString(this.title);
        parcel.writeInt(this.useCustomTitle ? 1 : 0);
    }
}
