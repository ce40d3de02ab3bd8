/*
 * Checks that the provider recognises a user message whose attachment list holds a video row. It
 * turns that message into a VideoAttachment with key, id, duration, source and preview taken from
 * the row, and it rejects a video whose duration is zero. Models are built by hand: node sets the
 * type name, and video fills the fields the provider reads.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoAttachmentProviderTest {
    private static GSTModelShape1S0000000 node(String typeName) {
        GSTModelShape1S0000000 node = new GSTModelShape1S0000000(0, null);
        node.mTypeName = typeName;
        return node;
    }

    /**
     * The preview URI sits inside a nested node rather than on the row itself.
     */
    private static GSTModelShape1S0000000 video(int durationMs) {
        GSTModelShape1S0000000 row = node("MessageVideo");
        row.setField(313, "video/mp4");
        row.setField(385, "https://cdn.example/v.mp4");
        row.setField(105, durationMs);
        row.setField(242, "v1");
        row.setField(615, node("").setField(559, "https://cdn.example/p.jpg"));
        return row;
    }

    @Test
    public void aVideoMessageBecomesAVideoAttachment() {
        VideoAttachmentProvider provider = new VideoAttachmentProvider(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        GSTModelShape1S0000000 model = node("UserMessage");
        // An image entry comes first, so the video has to be found past a non-video attachment.
        model.setField(2, ImmutableList.of(node("MessageImage"), video(4000)));
        model.setField(306, "mid.1");
        assertTrue(provider.canHandle(model));

        VideoAttachment message = (VideoAttachment) provider.createMessage(model, null, null);
        assertEquals("mid.1", message.messageKey);
        assertEquals("v1", message.videoInfo.fbid);
        assertEquals(4000, message.videoInfo.durationMs);
        // The first source is expected to carry the video URL.
        assertEquals("https://cdn.example/v.mp4", message.videoInfo.sources.get(0).sourceUri.toString());
        assertEquals("https://cdn.example/p.jpg", message.videoInfo.previewUri.toString());
    }

    @Test
    public void aVideoWithoutDurationIsNotHandled() {
        VideoAttachmentProvider provider = new VideoAttachmentProvider(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        GSTModelShape1S0000000 model = node("UserMessage");
        // Duration 0 is the only difference from the handled case above.
        model.setField(2, ImmutableList.of(video(0)));
        model.setField(306, "mid.1");
        assertFalse(provider.canHandle(model));
    }
}
