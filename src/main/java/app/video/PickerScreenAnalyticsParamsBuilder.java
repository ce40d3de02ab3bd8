package app.video;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

/** Collects a PickerScreenAnalyticsParams: step and session are given, the screen name is set. */
public final class PickerScreenAnalyticsParamsBuilder {
    public final PaymentsFlowStep flowStep;
    public final PaymentsLoggingSessionData sessionData;
    public String screenName;

    public PickerScreenAnalyticsParamsBuilder(PaymentsFlowStep flowStep, PaymentsLoggingSessionData sessionData) {
        this.flowStep = flowStep;
        this.sessionData = sessionData;
    }
}
