/*
 * Reads back events logged through the application's locator: lastLogged takes the newest entry
 * from the logger at key 34199, and the tests check the names and params produced by a tracker
 * failure and by article clicks before and after page params are set.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {
    private final ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());

    private AnalyticsEvent lastLogged() {
        List<AnalyticsEvent> logged = ((AnalyticsLogger6) ServiceLocator.get(34199, injector)).getLogged();
        // Throws on an empty list, so each test logs an event before reading.
        return logged.get(logged.size() - 1);
    }

    @Test
    public void trackerFailureIsLoggedWithItsModuleAndReason() {
        TrackerFailureLogger.getInstance(injector).logTrackerFailure("timeout");
        AnalyticsEvent event = lastLogged();
        assertEquals("TRACKER_FAILURE", event.name);
        // The module param is fixed, whatever the reason passed in.
        assertEquals("composer", event.params.get("pigeon_reserved_keyword_module"));
        assertEquals("timeout", event.params.get("REASON"));
    }

    @Test
    public void articleEventsCarryThePageParamsOnceSet() {
        AnalyticsLogger2 logger = (AnalyticsLogger2) ServiceLocator.get(32807, injector);
        logger.logClick("inline_cta");
        // Without page params a click carries only its type.
        assertEquals("{type=inline_cta}", lastLogged().params.toString());

        AnalyticsParams params = (AnalyticsParams) ServiceLocator.get(32781, injector);
        params.publisherId = "42";
        params.sessionId = "s1";
        // Params are set on the logger's field directly; from then on its events carry the
        // publisher and session ids ahead of their own keys.
        logger.analyticsParams = params;
        logger.logNamedClick("Subscribe", "meter");
        AnalyticsEvent event = lastLogged();
        assertEquals("article_cta_click", event.name);
        // The exact string pins the key order as well as the values.
        assertEquals("{publisher_id=42, instant_articles_session_id=s1, label=Subscribe, type=meter}", event.params.toString());
    }
}
