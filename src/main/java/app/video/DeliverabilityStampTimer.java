/*
 * Extends the marker timer so each run also keeps a structured deliverability trail. Each start
 * appends its reason to a DeliverabilityTrace, and on the first step it logs a health event whose
 * sampling result is stored in the trace. Finish ends the marker, then logs a summary with the
 * name, steps, session id and failure reason. That summary goes out when either its own event or
 * the earlier health event was sampled. Scheduling, starting and annotating are skipped when the
 * config is disabled, but finish and setFailureReason are not gated.
 */
package app.video;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class DeliverabilityStampTimer extends StampTimer {

    public DeliverabilityTrace stampData;

    public DeliverabilityStampTimer(StampConfig config,
                                    QuickPerformanceLogger logger,
                                    HandlerThreadProvider threadProvider) {
        super(config, logger, threadProvider);
        synchronized (this) {
            // This clears the autoStart flag that the base class passes to markerStart; it is set
            // under the lock because the base class reads it inside synchronized start.
            this.autoStart = false;
        }
        this.stampData = new DeliverabilityTrace(config.loggerProvider);
    }

   /**
    * All three calls run under one lock on the timer, so no other thread can interleave between
    * them. The reason becomes a step, or a marker point, and also the END_REASON annotation.
    */
   public static void finishWithReason(DeliverabilityStampTimer stampTimer, String reason) {
       synchronized (stampTimer) {
           stampTimer.start(reason);
           stampTimer.annotate("END_REASON", reason);
           stampTimer.scheduleFinish();
       }
   }

    @Override
    public final synchronized void scheduleFinish() {
        // When the config is disabled, nothing is scheduled and the marker is left untouched.
        if (this.config.enabled) {
            super.scheduleFinish();
        }
    }

    @Override
    public final synchronized void finish() {
        super.finish();
        DeliverabilityTrace stampData = this.stampData;

        AnalyticsEvent event = stampData.loggerProvider.newEvent("client_deliverability");
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 159);

        // Nothing is logged unless this event or the first-step health event was sampled; by this
        // point the marker has already been ended by super.finish.
        if (!((StructuredEvent) shape).isSampled() && !stampData.sampled) {
            return;
        }

        String name = stampData.name;
        // An unset name is sent as the literal string "null".
        if (name == null) {
            name = "null";
        }

        USLEBaseShape0S0000000 named = shape.A0H(name, 333);
        ((StructuredEvent) named).putStringList("steps", stampData.steps);
        named.A0H(stampData.sessionId, 67);
        ((StructuredEvent) named).putString("graph_id", null);
        named.A0H(null, 285);
        ((StructuredEvent) named).putObject("seen", null);
        ((StructuredEvent) named).putString("trace_info", null);
        named.A0H(stampData.failureReason, 146);
        ((StructuredEvent) named).putObject("wait_for_sync", null);
        named.A0H(null, 63);
        ((StructuredEvent) named).putString("notification_image_type", null);
        ((StructuredEvent) named).putObject("is_blank", null);
        ((StructuredEvent) named).putObject("default_jewel_push_notification", null);
        ((StructuredEvent) named).log();

    }

    @Override
    public final synchronized void setFailureReason(String failureReason) {
        super.setFailureReason(failureReason);
        // The trace keeps its own copy for the summary event, while the base copy decides the
        // failure action and the FAIL annotation.
        this.stampData.failureReason = failureReason;
    }

    @Override
    public final synchronized void start(String reason) {
        if (this.config.enabled) {
            DeliverabilityTrace stampData = this.stampData;

            // Only the first call sees an empty list, because the reason is appended below, so the
            // health event is considered once per trace.
            if (stampData.steps.isEmpty()) {
                AnalyticsEvent event = stampData.loggerProvider.newEvent("client_deliverability_health");
                USLEBaseShape0S0000000 ev = new USLEBaseShape0S0000000(event, 158);

                // This is an assignment, not a comparison: the sampling result is kept so finish
                // can still log its summary when its own event is unsampled.
                if (stampData.sampled = ((StructuredEvent) ev).isSampled()) {
                    ev.A0H(stampData.sessionId, 67);
                    ((StructuredEvent) ev).log();
                }
            }
            // Every enabled call appends here, repeats included, even though the base class drops
            // duplicate marker points.
            stampData.steps.add(reason);

            super.start(reason);
        }
    }

    @Override
    public final synchronized void annotate(String key, Object value) {
        if (this.config.enabled) {
            super.annotate(key, value);
        }
    }
}
