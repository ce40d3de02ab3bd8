/*
 * Writes one param of each type onto a single event and checks what is stored: the int, boolean
 * and long come back as Integer, Boolean and Long, the tracking node is stored as given, and a
 * tracking param with an empty object node adds no key.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typed analytics params are written onto an event; empty tracking is left out. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsParamTest {
    @Test
    public void eachParamWritesItsValueAndEmptyTrackingIsSkipped() {
        AnalyticsEvent event = new AnalyticsEvent("feed_view");
        new StringParam("source", "feed").writeTo(event);
        new IntParam("position", 3).writeTo(event);
        new BooleanParam("sponsored", true).writeTo(event);
        new TimeSinceFetchedParam("age_ms", 1500L).writeTo(event);
        new TrackingParam("empty_tracking", JsonNodeFactory.instance.objectNode()).writeTo(event);
        ObjectNode tracking = JsonNodeFactory.instance.objectNode().put("qid", "42");
        new TrackingParam("tracking", tracking).writeTo(event);

        assertEquals("feed", event.params.get("source"));
        // The int is boxed to Integer before comparison, so a stored Long 3 would not match.
        assertEquals(3, event.params.get("position"));
        assertEquals(true, event.params.get("sponsored"));
        // The long literal requires a stored Long; an Integer 1500 would fail.
        assertEquals(1500L, event.params.get("age_ms"));
        // An empty tracking node is dropped altogether rather than stored as an empty object.
        assertFalse(event.params.containsKey("empty_tracking"));
        assertEquals(tracking, event.params.get("tracking"));
    }
}
