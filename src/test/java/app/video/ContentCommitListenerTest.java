/*
 * Checks how ContentCommitListener turns content committed from a keyboard, such as a GIF or
 * sticker, into plugin events. The listener is built on a PluginSession with a single plugin that
 * only records each event it receives, so the tests read that list. The listener should accept
 * content that carries a link and wrap it in a MediaResource whose kind follows the first MIME
 * type. It should decline content without a link and post nothing.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitListenerTest {
    /**
     * Filled by the recording plugin in the order events reach it; every test starts with a new,
     * empty list because JUnit creates a new instance per test.
     */
    private final List<PluginEvent> events = new ArrayList<>();
    private final ContentCommitListener listener = new ContentCommitListener(
            new PluginSession(Collections.singletonList((session, event, state) -> events.add(event))));

    /**
     * The content URI is the same for every case; only the link and the listed MIME types change
     * what the listener does.
     */
    private static InputContentInfoCompat content(Uri link, String... mimeTypes) {
        return new InputContentInfoCompat(Uri.parse("content://keyboard/1"),
                new ClipDescription("sticker", mimeTypes), link);
    }

    @Test
    public void keyboardGifIsSharedAsMediaFromItsLink() {
        Uri link = Uri.parse("https://gifs.example/cat.gif");

        // Both MIME types are listed, but the resource takes the first one, "image/gif", and is
        // posted as a MediaSharedEvent of type GIF.
        assertTrue(listener.onCommitContent(content(link, "image/gif", "image/png"), 0, null));

        assertEquals(1, events.size());
        MediaResource resource = ((MediaSharedEvent) events.get(0)).resource;
        assertEquals(link, resource.uri);
        assertEquals("image/gif", resource.mimeType);
        assertEquals(MediaType.GIF, resource.type);
        // The resource is tagged as sent from the keyboard, by identity with the shared constant.
        assertSame(MediaResourceSendSource.KEYBOARD, resource.source);
    }

    @Test
    public void keyboardPngIsSharedAsPhoto() {
        assertTrue(listener.onCommitContent(content(Uri.parse("https://img.example/a.png"), "image/png"), 0, null));

        // A PNG becomes a PhotoSharedEvent, not a MediaSharedEvent.
        MediaResource resource = ((PhotoSharedEvent) events.get(0)).resource;
        assertEquals(MediaType.PHOTO, resource.type);
        assertEquals("image/png", resource.mimeType);
    }

    @Test
    public void contentWithoutLinkIsDeclined() {
        // With a null link, onCommitContent returns false and posts no event at all.
        assertFalse(listener.onCommitContent(content(null, "image/gif"), 0, null));
        assertTrue(events.isEmpty());
    }
}
