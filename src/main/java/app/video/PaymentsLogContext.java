/*
 * Logging context for a payments session: the session id and logging data are fixed, while
 * flowStep is mutable and starts at ADD_CARD.
 */
package app.video;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public final class PaymentsLogContext {
    public PaymentsFlowStep flowStep;
    public final PaymentsLoggingSessionData loggingData;
    public final String sessionId;

    public PaymentsLogContext(String sessionId, PaymentsLoggingSessionData loggingData) {
        this.flowStep = PaymentsFlowStep.ADD_CARD;
        this.sessionId = sessionId;
        this.loggingData = loggingData;
    }
}
