package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.redex.CheckoutConfirmationParcelCreator;
import com.google.common.base.Optional;

/**
 * The state of one checkout, handed by the checkout screen to its child fragments.
 */
public final class SimpleCheckoutData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutConfirmationParcelCreator(1);
    public final CheckoutParams checkoutParams;
    /** The shipping option the buyer picked, if any. */
    public final Optional<ShippingOption> selectedShippingOption;

    public SimpleCheckoutData(Parcel parcel) {
        this.checkoutParams = (CheckoutParams) parcel.readParcelable(CheckoutParams.class.getClassLoader());
        this.selectedShippingOption = Optional.fromNullable((ShippingOption) parcel.readParcelable(ShippingOption.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(checkoutParams, flags);
        parcel.writeParcelable(selectedShippingOption.orNull(), flags);
    }
}
