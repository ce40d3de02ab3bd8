package app.video;

import java.util.Map;

/**
 * Logs the article reader's events (call-to-action clicks and impressions, dismissals) through the
 * analytics logger. Each event carries the page's params once a page has set them.
 */
public class AnalyticsLogger2 {
    private final AnalyticsLogger6 logger;
    public AnalyticsParams analyticsParams;

    public AnalyticsLogger2(InjectorContext injector) {
        this.logger = (AnalyticsLogger6) ServiceLocator.get(34199, injector);
    }

    /** As the image picker makes it: with the gatekeepers too, which none of these events reads. */
    public AnalyticsLogger2(InjectorContext injector, GatekeeperStore2 gatekeepers) {
        this(injector);
    }

    /** A new event of the reader, with the page's params when a page has set them. */
    private AnalyticsEvent newEvent(String name) {
        AnalyticsEvent event = logger.newEvent(name);
        if (analyticsParams != null) {
            event.putString("publisher_id", analyticsParams.publisherId);
            event.putString("instant_articles_session_id", analyticsParams.sessionId);
        }
        return event;
    }

    /** Logs the named event with the given params. */
    public static void logEvent(AnalyticsLogger2 analyticsLogger, String name, Map<String, ?> params) {
        AnalyticsEvent event = analyticsLogger.newEvent(name);
        event.params.putAll(params);
        event.log();
    }

    /** Logs why the call to action went away (a DismissReasons text). */
    public final void logEvent(String reason) {
        newEvent("article_cta_dismiss").putString("dismiss_reason", reason).log();
    }

    public final void logClick(String type) {
        newEvent("article_cta_click").putString("type", type).log();
    }

    public final void logNamedClick(String label, String type) {
        newEvent("article_cta_click").putString("label", label).putString("type", type).log();
    }

    public final void logCtaClick(String ctaType, boolean hasSocialContext) {
        newEvent("article_cta_click").putString("type", ctaType).putParam("has_social_context", hasSocialContext).log();
    }

    public final void logCtaClick(String sessionId, String ctaId, String ctaType) {
        newEvent("article_cta_click").putString("session_id", sessionId).putString("cta_id", ctaId).putString("type", ctaType).log();
    }

    public final void logSubscriptionResult(String ctaId, String result, String source) {
        newEvent("article_subscription_result").putString("cta_id", ctaId).putString("result", result).putString("source", source).log();
    }

    public final void logImpression(boolean hasLink, String type) {
        newEvent("article_read_cta_impression").putParam("has_link", hasLink).putString("type", type).log();
    }
}
