/*
 * Checks MessageDeduplicator.accepts, which returns false the first time a key is met and true
 * when a message repeats a key already recorded, whether as its key or its alternate key; each
 * true result adds one to changeCount and sets hasChanges.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDeduplicatorTest {
    private static ThreadViewMessage message(String key, String alternateKey, int sequence) {
        StickerMessageBuilder builder = new StickerMessageBuilder();
        builder.messageKey = key;
        builder.alternateKey = alternateKey;
        builder.sequence = sequence;
        builder.stickerId = "s";
        return builder.build();
    }

    @Test
    public void aKeySeenAgainWithTheSameSequenceIsDropped() {
        MessageDeduplicator filter = new MessageDeduplicator();

        assertFalse(filter.accepts(message("a", null, 1)));
        // The same key with a new sequence and an empty alternate key is still not counted as a
        // repeat.
        assertFalse(filter.accepts(message("a", "", 2)));
        assertFalse(filter.hasChanges);
        assertTrue(filter.accepts(message("a", null, 1)));
        assertTrue(filter.hasChanges);
        assertEquals(1, filter.changeCount);
    }

    @Test
    public void theAlternateKeyCountsAsSeenToo() {
        MessageDeduplicator filter = new MessageDeduplicator();

        assertFalse(filter.accepts(message("offline-1", "server-1", 0)));
        assertTrue("sent copy under its server key", filter.accepts(message("server-1", null, 0)));
        assertTrue(filter.accepts(message("other", "offline-1", 0)));
        // A key equal to its own alternate is new the first time it is met.
        assertFalse(filter.accepts(message("same", "same", 0)));
        assertEquals(2, filter.changeCount);
    }
}
