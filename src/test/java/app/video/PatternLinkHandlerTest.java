/*
 * Tests PatternLinkHandler, which takes a Matcher, a result value and listeners. When the matcher
 * accepts the request's URI, handle passes the link to each listener in order and returns that
 * result; otherwise it returns NOT_HANDLED and calls none of them.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatternLinkHandlerTest {
    @Test
    public void aMatchingLinkIsReportedToEveryListenerWithTheHandlersResult() {
        List<String> seen = new ArrayList<>();
        Matcher profiles = uri -> "profile".equals(((Uri) uri).getHost());
        PatternLinkHandler handler = new PatternLinkHandler(profiles, ComponentType.HANDLED,
                uri -> seen.add("a:" + uri), uri -> seen.add("b:" + uri));

        Uri match = Uri.parse("fb://profile/4");
        assertEquals(ComponentType.HANDLED, handler.handle(new LinkRequest(RuntimeEnvironment.getApplication(), match)));
        assertEquals(List.of("a:fb://profile/4", "b:fb://profile/4"), seen);

        // The page host fails the matcher, so no listener runs and seen keeps its two entries.
        assertEquals(ComponentType.NOT_HANDLED, handler.handle(new LinkRequest(RuntimeEnvironment.getApplication(), Uri.parse("fb://page/4"))));
        assertEquals(2, seen.size());
    }
}
