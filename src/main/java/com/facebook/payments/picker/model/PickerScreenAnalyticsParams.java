/*
 * Holds a picker screen's logging inputs, built from a builder or a Parcel. writeToParcel writes
 * flow step, session data and screen name in that order, and the Parcel constructor reads them
 * back in the same order.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;
import app.video.PickerScreenAnalyticsParamsBuilder;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.redex.PickerParcelableCreator;

/** What a picker screen logs under: the step, the session and the screen name. */
public final class PickerScreenAnalyticsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerParcelableCreator(2);
    public final PaymentsFlowStep flowStep;
    public final PaymentsLoggingSessionData sessionData;
    public final String screenName;

    public PickerScreenAnalyticsParams(Parcel parcel) {
        // The enum goes through ParcelUtil rather than Parcel directly, so readEnum here must stay
        // paired with writeEnum at the same position.
        this.flowStep = (PaymentsFlowStep) ParcelUtil.readEnum(parcel, PaymentsFlowStep.class);
        this.sessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        this.screenName = parcel.readString();
    }

    /**
     * Copies the builder's fields as they are, with no checks, so any of them may be null.
     */
    public PickerScreenAnalyticsParams(PickerScreenAnalyticsParamsBuilder builder) {
        this.flowStep = builder.flowStep;
        this.sessionData = builder.sessionData;
        this.screenName = builder.screenName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeEnum(parcel, this.flowStep);
        parcel.writeParcelable(this.sessionData, flags);
        parcel.writeString(this.screenName);
    }
}
