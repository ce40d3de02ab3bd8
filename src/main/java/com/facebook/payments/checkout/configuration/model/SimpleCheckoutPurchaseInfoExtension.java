/*
 * Wraps one PurchaseInfoIdentifier as a checkout purchase-info extension and carries it across a
 * Parcel by Java serialization.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.PurchaseInfoIdentifier;

import com.facebook.redex.CheckoutPriceParcelableCreator;

/**
 * A purchase-info extension that carries no data beyond its kind.
 */
public final class SimpleCheckoutPurchaseInfoExtension implements CheckoutPurchaseInfoExtension {
    public static final Parcelable.Creator CREATOR = new CheckoutPriceParcelableCreator(9);
    public final PurchaseInfoIdentifier identifier;

    public SimpleCheckoutPurchaseInfoExtension(PurchaseInfoIdentifier identifier) {
        this.identifier = identifier;
    }

    public SimpleCheckoutPurchaseInfoExtension(Parcel parcel) {
        // readSerializable returns an Object, so the cast assumes the Parcel holds, at this point,
        // what writeToParcel wrote.
        this.identifier = (PurchaseInfoIdentifier) parcel.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeSerializable accepts this field only because PurchaseInfoIdentifier is
        // Serializable.
        parcel.writeSerializable(identifier);
    }
}
