/*
 * Holds one run's data for DeliverabilityStampTimer: a random session id shared by both its
 * events, the ordered steps, the name, the failure reason and the sampling flag.
 */
package app.video;

import java.util.UUID;
import java.util.ArrayList;
import java.util.List;

public final class DeliverabilityTrace {
    public final AnalyticsLogger6 loggerProvider;
    public final String sessionId = UUID.randomUUID().toString();
    public String name;
    public String failureReason;
    public boolean sampled;
    public final List steps = new ArrayList();

    public DeliverabilityTrace(AnalyticsLogger6 loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
