/*
 * Checks three composer message adapters, each asked canHandle and then buildMessage to turn a
 * thread view message into a builder for the message to send again. SinglePhotoMessageAdapter
 * copies a story reply with the montage flag cleared, FallbackMessageAdapter sends anything as an
 * unknown message and logs an error report, and PhotoMessageAdapter rebuilds photos from their
 * MediaResource.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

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
        // Expected back as the rebuilt message's expirationTime.
        reply.timestampMs = 86400L;
        reply.isEdited = true;
        StoryReplyMessage message = reply.build();
        SinglePhotoMessageAdapter adapter = new SinglePhotoMessageAdapter(ServiceLocator.get(RuntimeEnvironment.getApplication()));

        assertTrue(adapter.canHandle(message));
        // buildMessage returns a builder; building it gives the message to be sent.
        StoryReplyMessage sent = (StoryReplyMessage) adapter.buildMessage(message).build();
        // The original message key comes back as the title.
        assertEquals("story:9", sent.title);
        assertEquals("nice", sent.text);
        // The same Photo instance is reused, not a copy.
        assertSame(message.photo, sent.photo);
        assertEquals(86400L, sent.expirationTime);
        assertFalse(sent.isMontageShare);
        // An unknown message is refused, so canHandle is not true for every input.
        assertFalse(adapter.canHandle(new UnknownMessageBuilder().build()));
    }

    @Test
    public void anyOtherMessageGoesOutAsUnknownAndIsReported() {
        StickerMessageBuilder sticker = new StickerMessageBuilder();
        sticker.messageKey = "m1";
        sticker.stickerId = "s";
        FallbackMessageAdapter adapter = new FallbackMessageAdapter(ServiceLocator.get(RuntimeEnvironment.getApplication()));

        // The fallback accepts a sticker message as well.
        assertTrue(adapter.canHandle(sticker.build()));
        UnknownMessage sent = (UnknownMessage) adapter.buildMessage(sticker.build()).build();
        assertEquals("m1", sent.messageKey);
        // The server message string comes out empty rather than null.
        assertEquals("", sent.serverMessageString);
        // ShadowLog keeps Log calls; the report must appear under the ErrorReporter tag with
        // exactly this text.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(
                log -> log.msg.equals("FreddieMessengerComposerFallbackMessageAdapter: An unknown message is being sent")));
    }

    @Test
    public void aPhotoIsSentAgainFromItsMediaResourceWithRotatedSizesAndAttributionDefaults() {
        MediaResource media = new MediaResource(Uri.parse("file:///p.gif"), "image/gif", 1920, 1080);
        // A 90-degree rotation swaps the sides: 1920 by 1080 goes out as 1080 wide and 1920 high.
        media.rotation = Rotation.ROTATE_90;
        // Only the app id is kept from this attribution; the name and icon URL take the defaults
        // checked below.
        media.attribution = new ContentAppAttribution("app-1", "", null);
        PhotoBuilder photoBuilder = new PhotoBuilder();
        photoBuilder.mediaResource = media;
        PhotoMessageBuilder message = new PhotoMessageBuilder();
        message.messageKey = "p1";
        message.photos = ImmutableList.of(new Photo(photoBuilder));
        PhotoMessageAdapter adapter = new PhotoMessageAdapter(ServiceLocator.get(RuntimeEnvironment.getApplication()));

        assertTrue(adapter.canHandle(message.build()));
        Photo sent = (Photo) ((PhotoMessageBuilder) adapter.buildMessage(message.build())).photos.get(0);
        assertEquals(1080, sent.originalWidth);
        assertEquals(1920, sent.originalHeight);
        // The image/gif MIME type is expected to mark the photo animated.
        assertTrue(sent.isAnimated);
        assertEquals("no thumbnail: the photo itself", "file:///p.gif", sent.thumbnailUri);
        assertEquals("default_app", sent.attributionApp.appName);
        assertEquals("default_icon_uri", sent.attributionApp.iconUrl);
        assertEquals("app-1", sent.attributionApp.appId);
    }
}
