/*
 * Names which custom extension type fills a section of the checkout screen, and passes that type
 * through Android parcels as a single enum value.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenCustomExtensionType;
import com.facebook.redex.CheckoutComponentParcelableCreator;

/**
 * A section of the checkout screen that a custom extension of the given type fills.
 */
public final class CustomExtensionScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(7);
    public final GraphQLPaymentCheckoutScreenCustomExtensionType extensionType;

    public CustomExtensionScreenComponent(Parcel parcel) {
        // Reads the enum with the same helper and class that writeToParcel writes with; there is
        // no other field, so nothing else must stay in step.
        this.extensionType = (GraphQLPaymentCheckoutScreenCustomExtensionType) ParcelUtil.readEnum(parcel, GraphQLPaymentCheckoutScreenCustomExtensionType.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeEnum(parcel, extensionType);
    }
}
