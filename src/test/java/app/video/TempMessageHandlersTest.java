/*
 * Robolectric tests of the handlers that turn pending message rows into thread view messages. Rows
 * are plain Object arrays in a CQLResultSet wrapped by a TempMessageList, and the helpers fill
 * only the column indexes the handlers read. A handler's canHandle decides whether it owns a row,
 * and buildAttachment returns a builder for the message. The last test sends each row through
 * AttachmentHandlerSet's handlers in order and takes the first that accepts it.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.cqlviewmodels.TempMessageList;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.youth.threadview.model.photo.Photo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TempMessageHandlersTest {
    /**
     * Columns 7 and 8 hold two flags and column 50 the content; the array needs 51 slots so that
     * index 50 exists.
     */
    private static Object[] row(boolean text, boolean other, String content) {
        Object[] values = new Object[51];
        values[7] = text;
        values[8] = other;
        values[50] = content;
        return values;
    }

    @Test
    public void textAndFileRowsGoToTheirOwnHandlers() {
        TempMessageList rows = new TempMessageList(new CQLResultSet(Arrays.asList(
                row(true, false, null), row(false, false, "/sdcard/a.pdf"), row(false, true, "/sdcard/b.mp4"), row(false, false, " "))));
        TempMessageHandler text = new TextTempMessageHandler();
        TempMessageHandler file = new FileTempMessageHandler();

        assertTrue(text.canHandle(rows, 0));
        assertFalse(file.canHandle(rows, 0));
        TextMessage message = (TextMessage) text.buildAttachment(rows, 0).build();
        // Null content builds as empty text, not as the string "null".
        assertEquals("", message.text.toString());
        assertEquals(ComponentType.TEXT, message.componentType);

        assertTrue(file.canHandle(rows, 1));
        assertFalse(text.canHandle(rows, 1));
        assertEquals("/sdcard/a.pdf", ((FileMessage) file.buildAttachment(rows, 1).build()).file);
        // The file handler rejects the row with the second flag set and the row whose content is
        // only a space.
        assertFalse(file.canHandle(rows, 2));
        assertFalse(file.canHandle(rows, 3));
    }

    /**
     * Child attachment row. Column 7 is "fbid:" plus the uri, 8 the type, 16 the uri, 20 the
     * duration and 22 the preview; 27 and 28 become photo height 800 and width 640 in the last
     * test.
     */
    private static Object[] attachment(int type, String uri, String preview, Long durationMs) {
        Object[] values = new Object[29];
        values[7] = "fbid:" + uri;
        values[8] = type;
        values[10] = 2048L;
        values[16] = uri;
        values[20] = durationMs;
        values[22] = preview;
        values[27] = 800;
        values[28] = 640;
        return values;
    }

    @Test
    public void audioAndVideoRowsBecomeTheirAttachments() {
        // Parent rows set only column 5 to true; their attachment comes from the child result set
        // registered under the same row index.
        Object[] flagged = new Object[6];
        flagged[5] = true;
        // clone gives each parent row its own array.
        CQLResultSet set = new CQLResultSet(Arrays.asList(flagged, flagged.clone(), flagged.clone()));
        // In these tests type 5 rows are audio, 4 video and 3 photo.
        set.setChildResultSet(0, new CQLResultSet(Arrays.<Object[]>asList(attachment(5, "file:///a.m4a", null, 0L), attachment(5, "file:///b.m4a", null, 3000L))));
        set.setChildResultSet(1, new CQLResultSet(Arrays.<Object[]>asList(attachment(4, "https://v/1.mp4", "https://v/1.jpg", 9000L))));
        set.setChildResultSet(2, new CQLResultSet(Arrays.<Object[]>asList(attachment(4, "https://v/2.mp4", null, 9000L))));
        TempMessageList rows = new TempMessageList(set);
        TempMessageHandler audio = new AudioTempMessageHandler();
        TempMessageHandler video = new VideoTempMessageHandler();

        assertTrue(audio.canHandle(rows, 0));
        assertFalse(video.canHandle(rows, 0));
        AudioAttachment clip = (AudioAttachment) audio.buildAttachment(rows, 0).build();
        // With two audio attachments the clip is built from b.m4a with 3000 ms, not from the
        // first, a.m4a with 0 ms.
        assertEquals("file:///b.m4a", clip.uri.toString());
        assertEquals(3000L, clip.durationMs);
        // toBuilder().build() must produce an equal attachment, so every field survives the round
        // trip.
        assertEquals(clip, clip.toBuilder().build());

        assertTrue(video.canHandle(rows, 1));
        assertFalse(audio.canHandle(rows, 1));
        VideoInfo info = ((VideoAttachment) video.buildAttachment(rows, 1).build()).videoInfo;
        assertEquals("https://v/1.mp4", info.sources.get(0).sourceUri.toString());
        assertEquals("https://v/1.jpg", info.previewUri.toString());
        assertEquals(9000L, info.durationMs);
        assertFalse("a video row needs a preview", video.canHandle(rows, 2));
    }

    @Test
    public void theHandlerSetTurnsEachPendingRowIntoItsMessage() {
        // A sticker row needs only its id as a long in column 49, and the message carries it as a
        // string.
        Object[] sticker = new Object[50];
        sticker[49] = 369239263222822L;
        Object[] flagged = new Object[6];
        flagged[5] = true;
        CQLResultSet set = new CQLResultSet(Arrays.asList(sticker, flagged, flagged.clone(), flagged.clone()));
        set.setChildResultSet(1, new CQLResultSet(Arrays.<Object[]>asList(attachment(3, "https://p/1.gif", "https://p/1s.gif", null))));
        set.setChildResultSet(2, new CQLResultSet(Arrays.<Object[]>asList(attachment(5, "file:///c.m4a", null, 1500L))));
        set.setChildResultSet(3, new CQLResultSet(Arrays.<Object[]>asList(attachment(4, "https://v/3.mp4", "https://v/3.jpg", 4000L))));
        TempMessageList rows = new TempMessageList(set);
        FreddieMessengerParams params = FreddieMessengerParams.newBuilder(1L, null, ThreadKey.forGroup(5L)).build();
        AttachmentHandlerSet handlerSet = new AttachmentHandlerSet(ServiceLocator.get(RuntimeEnvironment.getApplication()), params);

        ThreadViewMessage[] messages = new ThreadViewMessage[4];
        // The first accepting handler wins, so the order of handlerSet.handlers settles any
        // overlap between handlers.
        for (int i = 0; i < 4; i++) {
            for (TempMessageHandler handler : handlerSet.handlers) {
                if (handler.canHandle(rows, i)) {
                    messages[i] = handler.buildAttachment(rows, i).build();
                    break;
                }
            }
        }
        assertEquals("369239263222822", ((StickerMessage) messages[0]).stickerId);
        Photo photo = (Photo) ((PhotoMessage) messages[1]).photos.get(0);
        assertEquals("https://p/1s.gif", photo.thumbnailUri);
        assertEquals("https://p/1.gif", photo.photoUri);
        assertEquals(640, photo.width);
        // Column 28 (640) becomes the width and column 27 (800) the height.
        assertEquals(800, photo.height);
        assertTrue(photo.isAnimated);
        assertEquals(1500L, ((AudioAttachment) messages[2]).durationMs);
        assertEquals("https://v/3.jpg", ((VideoAttachment) messages[3]).videoInfo.previewUri.toString());
    }
}
