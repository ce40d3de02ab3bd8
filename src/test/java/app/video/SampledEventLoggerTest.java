/*
 * Checks the sampled event logger from the factory against an in-memory analytics backend. Values
 * set on the logger are held back until flush, which writes them as one named event. The no-op
 * logger writes nothing, and values of unsupported types throw. JUnit makes a new instance for
 * each test method, so both fields, and the backend's logged list, start fresh every time.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampledEventLoggerTest {
    /**
     * Backend whose getLogged list the assertions read; it is empty until a flush reaches it.
     */
    private final AnalyticsLogger6 backend = new AnalyticsLogger6();
    /**
     * The sampled factory is built over a plain event factory that writes to the backend above, so
     * a flushed event shows up in getLogged.
     */
    private final SampledEventLoggerFactory factory = new SampledEventLoggerFactory(new EventLoggerFactory(backend));

    /** Typed fields, nested maps, lists, payloads and enums reach the logged event on flush; nulls in collections are left out. */
    @Test
    public void flushLogsTheFilledEvent() {
        SampledEventLogger logger = (SampledEventLogger) factory.getLogger("video_event");
        assertTrue(logger.isSampled());
        logger.setString("surface", "feed");
        logger.setInteger("count", 3);
        logger.setEnum("kind", () -> "inline");
        Map<String, Object> nested = new LinkedHashMap<>();
        // The list mixes a number, a null, a string and a nested list, and it should print as [1,
        // a, [true]].
        nested.put("ids", Arrays.asList(1, null, "a", Arrays.asList(true)));
        nested.put("extra", new Payload(ImmutableMap.of("k", "v")));
        logger.setMap("data", nested);
        // Setting values alone logs nothing; the event is handed over only at flush.
        assertTrue(backend.getLogged().isEmpty());
        logger.flush();

        List<AnalyticsEvent> logged = backend.getLogged();
        assertEquals(1, logged.size());
        AnalyticsEvent event = logged.get(0);
        assertEquals("video_event", event.name);
        assertEquals("feed", event.params.get("surface"));
        assertEquals(3, event.params.get("count"));
        assertEquals("inline", event.params.get("kind"));
        // Keys print in LinkedHashMap insertion order, ids then extra, and the Payload prints as
        // the map it wraps.
        assertEquals("{ids=[1, a, [true]], extra={k=v}}", event.params.get("data").toString());
    }

    /** The no-op logger is never sampled and writes nothing; unsupported values are refused. */
    @Test
    public void noOpAndUnsupportedValues() {
        NoOpEventLogger noOp = new NoOpEventLogger();
        assertFalse(noOp.isSampled());
        noOp.setString("a", "b");
        noOp.flush();
        assertTrue(backend.getLogged().isEmpty());

        SampledEventLogger logger = (SampledEventLogger) factory.getLogger("e", LoggerSourceConfig.DEFAULT);
        try {
            // setObject refuses a Boolean, and the message ends with the value's string form.
            logger.setObject("flag", Boolean.TRUE);
            throw new AssertionError("Boolean is not an object type");
        } catch (RuntimeException expected) {
            assertEquals("Unsupported type: true", expected.getMessage());
        }
        try {
            // The enum value comes from a supplier, and a Boolean result is refused with
            // IllegalArgumentException.
            logger.setEnum("kind", () -> Boolean.FALSE);
            throw new AssertionError("an enum must be a String or a Number");
        } catch (IllegalArgumentException expected) {
        }
    }
}
