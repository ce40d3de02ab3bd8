/*
 * Carries the card form's logging context: flow name, logging session and flow step. Instances are
 * built from a builder or unparcelled, and writeToParcel and the Parcel constructor use the same
 * field order.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CardFormAnalyticsParamsBuilder;
import app.video.ParcelUtil;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.redex.CardFormParcelCreator;

/** What the card form logs under: the flow name, session and step. */
public final class CardFormAnalyticsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CardFormParcelCreator(3);
    public final String flowName;
    public final PaymentsLoggingSessionData paymentsLoggingSessionData;
    public final PaymentsFlowStep flowStep;

    public CardFormAnalyticsParams(Parcel parcel) {
        this.flowName = parcel.readString();
        this.paymentsLoggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        // The step is read through ParcelUtil, the same helper writeToParcel uses to write it, so
        // the two sides must change together.
        this.flowStep = (PaymentsFlowStep) ParcelUtil.readEnum(parcel, PaymentsFlowStep.class);
    }

    public CardFormAnalyticsParams(CardFormAnalyticsParamsBuilder builder) {
        this.flowName = builder.flowName;
        this.paymentsLoggingSessionData = builder.loggingSessionData;
        this.flowStep = builder.flowStep;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.flowName);
        // The session is a nested parcelable and may be null. It sits between the flow name and
        // the step, and must be read at that position.
        parcel.writeParcelable(this.paymentsLoggingSessionData, flags);
        ParcelUtil.writeEnum(parcel, this.flowStep);
    }
}
