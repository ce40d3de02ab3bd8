/*
 * Holds the logging session that a checkout's events are logged under, and carries it across a
 * Parcel as a nested Parcelable.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.redex.CheckoutParamsParcelableCreator;

/**
 * What a checkout's events are logged under: its logging session.
 */
public final class CheckoutAnalyticsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutParamsParcelableCreator(8);
    public final PaymentsLoggingSessionData loggingSessionData;

    public CheckoutAnalyticsParams(Parcel parcel) {
        // The class loader lets readParcelable find the session class named in the Parcel when it
        // rebuilds the object.
        this.loggingSessionData = parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable stores the class name ahead of the contents, which the read side relies
        // on.
        parcel.writeParcelable(loggingSessionData, flags);
    }
}
