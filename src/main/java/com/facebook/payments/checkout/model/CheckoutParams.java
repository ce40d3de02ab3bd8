package com.facebook.payments.checkout.model;

import android.os.Parcelable;

/**
 * What a checkout is started with; each kind of checkout has its own, around the common params.
 */
public interface CheckoutParams extends Parcelable {
    CheckoutCommonParams getCommonParams();
}
