package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.youth.threadview.model.photo.Photo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessageAdaptersTest {
    @Test
    public void aStoryReplyIsSentAgainWithoutTheMontageFlag() {
        PhotoBuilder photoBuilder = new PhotoBuilder();
        photoBuilder.photoUri = "https://s/1.jpg";
        SinglePhotoMessageBuilder reply = new SinglePhotoMessageBuilder();
        reply.messageKey = "story:9";
        reply.text = "nice";
        reply.photo = new Photo(photoBuilder);
        reply.timestampMs = 86400L;
        reply.isEdited = true;
        StoryReplyMessage message = reply.build();
        SinglePhotoMessageAdapter adapter = new SinglePhotoMessageAdapter(ServiceLocator.get(RuntimeEnvironment.getApplication()));

        assertTrue(adapter.canHandle(message));
        StoryReplyMessage sent = (StoryReplyMessage) adapter.buildMessage(message).build();
        assertEquals("story:9", sent.title);
        assertEquals("nice", sent.text);
        assertSame(message.photo, sent.photo);
        assertEquals(86400L, sent.expirationTime);
        assertFalse(sent.isMontageShare);
        assertFalse(adapter.canHandle(new UnknownMessageBuilder().build()));
    }

    @Test
    public void anyOtherMessageGoesOutAsUnknownAndIsReported() {
        StickerMessageBuilder sticker = new StickerMessageBuilder();
        sticker.messageKey = "m1";
        sticker.stickerId = "s";
        FallbackMessageAdapter adapter = new FallbackMessageAdapter(ServiceLocator.get(RuntimeEnvironment.getApplication()));

        assertTrue(adapter.canHandle(sticker.build()));
        UnknownMessage sent = (UnknownMessage) adapter.buildMessage(sticker.build()).build();
        assertEquals("m1", sent.messageKey);
        assertEquals("", sent.serverMessageString);
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(
                log -> log.msg.equals("FreddieMessengerComposerFallbackMessageAdapter: An unknown message is being sent")));
    }
}
