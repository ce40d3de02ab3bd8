package com.facebook.payments.shipping.model;

import android.os.Parcelable;

/** A way to ship an order, picked by id in checkout. */
public interface ShippingOption extends Parcelable {
    String getId();

    String getTitle();
}
