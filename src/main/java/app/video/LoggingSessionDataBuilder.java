package app.video;

import com.facebook.payments.logging.PaymentsFlowName;

import java.util.UUID;

/**
 * Builds a logging session for a flow, with a new random session id.
 */
public final class LoggingSessionDataBuilder {
    public final PaymentsFlowName flowName;
    public String sessionId = UUID.randomUUID().toString();

    public LoggingSessionDataBuilder(PaymentsFlowName flowName) {
        this.flowName = flowName;
    }
}
