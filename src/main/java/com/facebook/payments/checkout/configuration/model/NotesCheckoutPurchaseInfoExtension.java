package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutPaymentComponentParcelableCreator;

/**
 * The notes field of a checkout; its maker also names a PurchaseInfoIdentifier, whose kinds are not known yet.
 */
public final class NotesCheckoutPurchaseInfoExtension implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutPaymentComponentParcelableCreator(4);

    public NotesCheckoutPurchaseInfoExtension(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
