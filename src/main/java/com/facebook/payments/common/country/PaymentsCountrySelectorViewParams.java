/*
 * Holds the payment item type and the selected country that a country selector opens with, built
 * either from a CountrySelectorParamsBuilder or from a Parcel. The Parcel form writes the enum
 * through ParcelUtil and then the country as a nested Parcelable, and reading follows that order.
 */
package com.facebook.payments.common.country;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CountrySelectorParamsBuilder;
import app.video.ParcelUtil;
import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.CheckoutConfirmationParcelCreator;

/**
 * What a payments country selector starts with: the flow's item type and the selected country.
 */
public final class PaymentsCountrySelectorViewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutConfirmationParcelCreator(6);
    public final PaymentItemType paymentItemType;
    public final Country selectedCountry;

    public PaymentsCountrySelectorViewParams(CountrySelectorParamsBuilder builder) {
        // Copies the builder's two values as they are, with no checks.
        this.paymentItemType = builder.paymentItemType;
        this.selectedCountry = builder.selectedCountry;
    }

    public PaymentsCountrySelectorViewParams(Parcel parcel) {
        this.paymentItemType = (PaymentItemType) ParcelUtil.readEnum(parcel, PaymentItemType.class);
        // The Country class loader lets readParcelable rebuild the country class named in the
        // Parcel.
        this.selectedCountry = parcel.readParcelable(Country.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeEnum(parcel, paymentItemType);
        parcel.writeParcelable(selectedCountry, flags);
    }
}
