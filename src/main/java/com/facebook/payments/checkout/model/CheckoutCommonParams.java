/*
 * Holds the checkout style and an ordered list of options extensions, carries both across a
 * Parcel, and finds one extension by its collected data key. The style is read first and the list
 * second, matching the order in writeToParcel.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CheckoutStyle;

import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.redex.CheckoutParamsParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * The parameters every checkout has: its style and the options extensions it collects.
 */
public final class CheckoutCommonParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutParamsParcelableCreator(9);

    private final CheckoutStyle style;
    private final ImmutableList<CheckoutOptionsPurchaseInfoExtension> purchaseInfoExtensions;

    public CheckoutCommonParams(Parcel parcel) {
        this.style = (CheckoutStyle) parcel.readSerializable();
        // writeTypedList stores no class names, so the list is rebuilt with the extension type's
        // own CREATOR.
        this.purchaseInfoExtensions = ImmutableList.copyOf(parcel.createTypedArrayList(CheckoutOptionsPurchaseInfoExtension.CREATOR));
    }

    /** The options extension collected under the key, or null. */
    public CheckoutOptionsPurchaseInfoExtension getPurchaseInfoExtension(String collectedDataKey) {
        // Scans in list order and stops at the first match. With keys a, b, a, asking for a
        // returns the first one, and a key that no extension has gives null.
        for (CheckoutOptionsPurchaseInfoExtension extension : purchaseInfoExtensions) {
            if (extension.collectedDataKey.equals(collectedDataKey)) {
                return extension;
            }
        }
        return null;
    }

    public CheckoutStyle getStyle() {
        return style;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(style);
        parcel.writeTypedList(purchaseInfoExtensions);
    }
}
