/*
 * Holds one checkout's params, its picked shipping option and the options picked under each
 * extension key, and carries them across a Parcel. Writing and reading walk the same sequence:
 * params, shipping option, entry count, then each key followed by its option list.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.redex.CheckoutConfirmationParcelCreator;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The state of one checkout, handed by the checkout screen to its child fragments.
 */
public final class SimpleCheckoutData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutConfirmationParcelCreator(1);
    public final CheckoutParams checkoutParams;
    /** The shipping option the buyer picked, if any. */
    public final Optional<ShippingOption> selectedShippingOption;
    /** The options picked for each options extension, under its collected data key. */
    public final ImmutableMap<String, ImmutableList<CheckoutOption>> selectedOptions;

    public SimpleCheckoutData(Parcel parcel) {
        // writeParcelable records the concrete class, so whichever CheckoutParams implementation
        // was written is the one rebuilt here.
        this.checkoutParams = (CheckoutParams) parcel.readParcelable(CheckoutParams.class.getClassLoader());
        // An absent option is written as null and comes back as absent.
        this.selectedShippingOption = Optional.fromNullable((ShippingOption) parcel.readParcelable(ShippingOption.class.getClassLoader()));
        ImmutableMap.Builder<String, ImmutableList<CheckoutOption>> options = ImmutableMap.builder();
        // Counts down from the written entry count, so a count of 0 gives an empty map. For
        // example, {a=[x], b=[y, z]} is read as 2, then a with a list of 1, then b with a list of
        // 2.
        for (int i = parcel.readInt(); i > 0; i--) {
            options.put(parcel.readString(), ImmutableList.copyOf(parcel.createTypedArrayList(CheckoutOption.CREATOR)));
        }
        this.selectedOptions = options.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(checkoutParams, flags);
        parcel.writeParcelable(selectedShippingOption.orNull(), flags);
        parcel.writeInt(selectedOptions.size());
        // ImmutableMap iterates in insertion order, so a round trip keeps the keys in the same
        // order.
        for (String key : selectedOptions.keySet()) {
            parcel.writeString(key);
            parcel.writeTypedList(selectedOptions.get(key));
        }
    }
}
