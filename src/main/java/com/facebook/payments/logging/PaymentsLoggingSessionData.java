/*
 * Parcels a payment flow's logging session, storing the flow as its enum ordinal and the session
 * id as a string. Instances are built from a builder or read back from a parcel.
 */
package com.facebook.payments.logging;

import app.video.LoggingSessionDataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CardFormParcelCreator;

/**
 * Names one logging session of a payment flow: the flow and the session's id.
 */
public final class PaymentsLoggingSessionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(1);
    public final PaymentsFlowName flowName;
    public final String sessionId;

    public PaymentsLoggingSessionData(LoggingSessionDataBuilder builder) {
        this.flowName = builder.flowName;
        this.sessionId = builder.sessionId;
    }

    public PaymentsLoggingSessionData(Parcel parcel) {
        // Reads back the ordinal that writeToParcel stores: PAYMENT_SETTINGS is written as 1 and
        // read as values()[1]. Reordering the constants changes what earlier parcels mean.
        this.flowName = PaymentsFlowName.values()[parcel.readInt()];
        this.sessionId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // ordinal() is called on flowName, so flowName must be non-null before writing.
        parcel.writeInt(this.flowName.ordinal());
        parcel.writeString(this.sessionId);
    }
}
