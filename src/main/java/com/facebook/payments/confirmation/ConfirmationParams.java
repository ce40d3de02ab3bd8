package com.facebook.payments.confirmation;

import android.os.Parcelable;

/**
 * What a payment confirmation screen is opened with.
 */
public interface ConfirmationParams extends Parcelable {
}
