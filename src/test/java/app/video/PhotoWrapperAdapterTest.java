/*
 * Checks that PhotoWrapperAdapter accepts only compound messages that carry a photo part, and that
 * it rebuilds them as a photo message. The photo message built from its inner part keeps the
 * part's URI and size. A compound message with no photo part is rejected, and so is a plain photo
 * message.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoWrapperAdapterTest {
    @Test
    public void aCompoundMessageIsSentAgainThroughItsPhotoPart() {
        PhotoBuilder photoBuilder = new PhotoBuilder();
        photoBuilder.mediaResource = new MediaResource(Uri.parse("file:///c.jpg"), "image/jpeg", 640, 480);
        PhotoMessageBuilder photo = new PhotoMessageBuilder();
        photo.messageKey = "photo-part";
        photo.photos = ImmutableList.of(new Photo(photoBuilder));
        CompoundMessageBuilder compound = new CompoundMessageBuilder();
        compound.messageKey = "c1";
        // The compound message carries the built photo message as its photo part.
        compound.photoMessage = photo.build();
        PhotoWrapperAdapter adapter = new PhotoWrapperAdapter(ServiceLocator.get(RuntimeEnvironment.getApplication()));

        assertTrue(adapter.canHandle(compound.build()));
        // The adapter returns a PhotoMessageBuilder built from the inner part. Its first photo
        // must keep the URI and the 640 px width of the media resource.
        Photo sent = (Photo) ((PhotoMessageBuilder) adapter.buildMessage(compound.build())).photos.get(0);
        assertEquals("file:///c.jpg", sent.photoUri);
        assertEquals(640, sent.originalWidth);

        assertFalse("no photo part", adapter.canHandle(new CompoundMessageBuilder().build()));
        assertFalse("a plain photo message is not a compound one", adapter.canHandle(photo.build()));
    }
}
