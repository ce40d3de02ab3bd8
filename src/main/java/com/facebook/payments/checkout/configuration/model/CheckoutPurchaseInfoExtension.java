package com.facebook.payments.checkout.configuration.model;

import android.os.Parcelable;

/**
 * One purchase-info extension of a checkout, as the extension parsers return it.
 */
public interface CheckoutPurchaseInfoExtension extends Parcelable {
}
