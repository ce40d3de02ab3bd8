package com.facebook.funnellogger;

import app.video.AnalyticsEvent;
import app.video.AnalyticsEventName;
import app.video.AnalyticsLogger6;
import app.video.ExposureLogger;
import app.video.InjectorLike;
import app.video.LoggingParams;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * The funnel logger: each action added to a funnel is logged at once as an analytics event that
 * carries the funnel's name, instance id, the action, its tag and the payload's values.
 */
public final class FunnelLoggerImpl implements ExposureLogger {
    private final AnalyticsLogger6 logger;

    private FunnelLoggerImpl(AnalyticsLogger6 logger) {
        this.logger = logger;
    }

    /** Over the application's analytics logger; it keeps no state of its own. */
    public static FunnelLoggerImpl getInstance(InjectorLike injector) {
        return new FunnelLoggerImpl(AnalyticsClientModule.getAnalyticsLogger(injector));
    }

    @Override
    public void logEvent(AnalyticsEventName funnel, String action, String tag, LoggingParams payload) {
        logFunnelAction(funnel, 0, action, tag, payload);
    }

    @Override
    public void logFunnelAction(AnalyticsEventName funnel, int instanceId, String action, String tag, LoggingParams payload) {
        AnalyticsEvent event = this.logger.newEvent("funnel_action");
        event.putString("funnel", funnel.name()).putInt("instance_id", instanceId).putString("action", action);
        if (tag != null) {
            event.putString("tag", tag);
        }
        if (payload != null) {
            payload.values.forEach(event::putParam);
        }
        this.logger.log(event);
    }
}
