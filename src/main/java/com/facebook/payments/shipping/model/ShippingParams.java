package com.facebook.payments.shipping.model;

import android.os.Parcelable;

/**
 * The arguments of the shipping address screen.
 */
public interface ShippingParams extends Parcelable {
    ShippingCommonParams getShippingCommonParams();
}
