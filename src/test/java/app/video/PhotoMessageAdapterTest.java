/*
 * Checks what PhotoMessageAdapter produces when it rebuilds a photo message from its media
 * resource. The send helper wraps one MediaResource in a Photo inside a PhotoMessage, runs it
 * through buildMessage, and returns the first photo of the rebuilt message. The tests cover three
 * cases. A 90° rotation swaps the reported width and height. A missing thumbnail falls back to the
 * media URI. An app attribution with an empty name and null icon is filled with default values,
 * and the photo still compares equal after a parcel round trip.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A photo message is sent again from its media: size as shown, thumbnail and app attribution. */
@RunWith(RobolectricTestRunner.class)
public class PhotoMessageAdapterTest {
    /**
     * Builds a single-photo message around the given media and returns the photo as the adapter
     * rebuilt it.
     */
    private static Photo send(MediaResource media) {
        PhotoBuilder photo = new PhotoBuilder();
        photo.mediaResource = media;
        PhotoMessageBuilder message = new PhotoMessageBuilder();
        message.photos = ImmutableList.of(new Photo(photo));
        PhotoMessageAdapter adapter = new PhotoMessageAdapter(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // buildMessage hands back a builder, not a message, so the result is cast and built before
        // its photos are read.
        PhotoMessage sent = ((PhotoMessageBuilder) adapter.buildMessage(message.build())).build();
        return (Photo) sent.photos.get(0);
    }

    @Test
    public void turnedPhotoIsSentWithItsShownSize() {
        MediaResource media = new MediaResource(Uri.parse("file:///p/1.jpg"), "image/jpeg", 1920, 1080);
        // With ROTATE_90 the 1920×1080 source is expected to read as 1080 wide and 1920 tall.
        media.rotation = Rotation.ROTATE_90;
        Photo photo = send(media);
        assertEquals(1080, photo.originalWidth);
        assertEquals(1920, photo.originalHeight);
        // No thumbnail was set, so the thumbnail is expected to be the media's own URI.
        assertEquals("file:///p/1.jpg", photo.thumbnailUri);
    }

    @Test
    public void gifKeepsItsThumbnailAndTheAppItCameFrom() {
        MediaResource media = new MediaResource(Uri.parse("file:///p/2.gif"), "image/gif", 320, 240);
        media.thumbnailUri = Uri.parse("file:///p/2_thumb.jpg");
        // The attribution has an empty name and a null icon. The asserts below expect these to
        // become "default_app" and "default_icon_uri".
        media.attribution = new ContentAppAttribution("app7", "", null);
        Photo photo = send(media);
        // The image/gif MIME type marks the photo as animated.
        assertTrue(photo.isAnimated);
        assertEquals(320, photo.originalWidth);
        assertEquals("file:///p/2_thumb.jpg", photo.thumbnailUri);
        assertEquals("app7", photo.attributionApp.appId);
        assertEquals("default_app", photo.attributionApp.appName);
        assertEquals("default_icon_uri", photo.attributionApp.iconUrl);
    }

    @Test
    public void photoFromAnAppComesBackFromAParcel() {
        MediaResource media = new MediaResource(Uri.parse("file:///p/3.jpg"), "image/jpeg", 640, 480);
        media.attribution = new ContentAppAttribution("app7", "", null);
        Photo photo = send(media);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(photo, 0);
        // The parcel must be rewound to position 0 before reading, or the read would start past
        // the written data.
        parcel.setDataPosition(0);
        Photo read = (Photo) parcel.readParcelable(Photo.class.getClassLoader());
        parcel.recycle();
        // Attribution, thumbnail and width must all survive writeParcelable followed by
        // readParcelable.
        assertEquals(photo.attributionApp, read.attributionApp);
        assertEquals("file:///p/3.jpg", read.thumbnailUri);
        assertEquals(640, read.originalWidth);
    }
}
