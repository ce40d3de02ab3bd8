package com.facebook.ui.media.attachments.model;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaResourceTest {
    @Test
    public void travelsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new MediaResource(Uri.parse("content://media/gif/7"), "image/gif", 480, 270), 0);
        parcel.setDataPosition(0);
        MediaResource read = parcel.readParcelable(MediaResource.class.getClassLoader());
        parcel.recycle();
        assertEquals(Uri.parse("content://media/gif/7"), read.uri);
        assertEquals("image/gif", read.mimeType);
        assertEquals(480, read.width);
        assertEquals(270, read.height);
    }
}
