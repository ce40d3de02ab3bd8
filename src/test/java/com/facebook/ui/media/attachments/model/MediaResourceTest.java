/*
 * Checks that a MediaResource keeps its fields after a parcel round trip. Both tests write it with
 * writeParcelable and read it back with MediaResource's class loader. The first test covers the
 * URI, MIME type, size, rotation and app attribution of a directly built resource. The second
 * covers the media type, send source and nested original resource set through the builder.
 */
package com.facebook.ui.media.attachments.model;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;

import app.video.MediaResourceBuilder;
import app.video.MediaType;
import app.video.Rotation;

import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaResourceTest {
    @Test
    public void travelsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        // The resource is created with a GIF URI and MIME type and a size of 480 by 270, and its
        // rotation and attribution are set afterwards.
        MediaResource media = new MediaResource(Uri.parse("content://media/gif/7"), "image/gif", 480, 270);
        media.rotation = Rotation.ROTATE_270;
        media.attribution = new ContentAppAttribution("app7", "Gifs", "https://gifs/icon.png");
        parcel.writeParcelable(media, 0);
        parcel.setDataPosition(0);
        // The class name written with the parcelable lets readParcelable find MediaResource's
        // creator through this class loader.
        MediaResource read = parcel.readParcelable(MediaResource.class.getClassLoader());
        parcel.recycle();
        assertEquals(Uri.parse("content://media/gif/7"), read.uri);
        assertEquals("image/gif", read.mimeType);
        assertEquals(480, read.width);
        assertEquals(270, read.height);
        assertEquals(Rotation.ROTATE_270, read.rotation);
        // The thumbnail URI is never set, so it must come back as null.
        assertEquals(null, read.thumbnailUri);
        assertEquals("Gifs", read.attribution.appName);
    }

    @Test
    public void keepsWhatItIsWhereItWasSentFromAndWhatItWasMadeFrom() {
        MediaResourceBuilder builder = new MediaResourceBuilder();
        builder.uri = Uri.parse("content://keyboard/gif/3");
        builder.mimeType = "image/gif";
        builder.mediaType = MediaType.GIF;
        builder.source = MediaResourceSendSource.KEYBOARD;
        // A whole MediaResource is nested as the original and must come back with its own URI.
        builder.originalResource = new MediaResource(Uri.parse("content://media/gif/7"), "image/gif", 480, 270);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new MediaResource(builder), 0);
        parcel.setDataPosition(0);
        MediaResource read = parcel.readParcelable(MediaResource.class.getClassLoader());
        parcel.recycle();
        assertEquals(MediaType.GIF, read.type);
        // The source comes back as an object whose name field holds KEYBOARD.
        assertEquals("KEYBOARD", read.source.name);
        assertEquals(Uri.parse("content://media/gif/7"), read.originalResource.uri);
    }
}
