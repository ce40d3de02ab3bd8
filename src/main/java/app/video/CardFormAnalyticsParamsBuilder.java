package app.video;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

/** Collects a CardFormAnalyticsParams: flow name and session are given, the step is set. */
public final class CardFormAnalyticsParamsBuilder {
    public final String flowName;
    public final PaymentsLoggingSessionData loggingSessionData;
    public PaymentsFlowStep flowStep;

    public CardFormAnalyticsParamsBuilder(String flowName, PaymentsLoggingSessionData loggingSessionData) {
        this.flowName = flowName;
        this.loggingSessionData = loggingSessionData;
    }
}
