package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CheckoutConfirmationParcelCreator;

/**
 * The parameters every payment confirmation screen has; no caller reads a field of it yet.
 */
public final class ConfirmationCommonParams implements ConfirmationParams {
    public static final Parcelable.Creator CREATOR = new CheckoutConfirmationParcelCreator(7);

    public ConfirmationCommonParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
