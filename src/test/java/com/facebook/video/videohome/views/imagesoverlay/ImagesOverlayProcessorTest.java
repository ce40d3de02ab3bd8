/*
 * Checks how ImagesOverlayProcessor.saveBitmap writes a bitmap to a file and records its path
 * under the first or second image key. Each test gets a processor from setUp, with the Robolectric
 * application as its context and the keys "first" and "second". It then calls the static
 * saveBitmap with a bitmap and one of those keys and checks the returned path, the two getters and
 * the files on disk. The cases are a normal save, a null bitmap, expiry of old files and a missing
 * context.
 */
package com.facebook.video.videohome.views.imagesoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.video.ServiceLocator;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagesOverlayProcessorTest {
    private ImagesOverlayProcessor processor;

    @Before
    public void setUp() {
        processor = new ImagesOverlayProcessor(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // The context is set directly after construction, and noContextSavesNothing clears it
        // again to reach the branch that has no context.
        processor.context = RuntimeEnvironment.getApplication();
        // These keys match the strings the tests pass to saveBitmap, so a save under "first" shows
        // up in getFirstImagePath and a save under "second" in getSecondImagePath.
        processor.firstImageKey = "first";
        processor.secondImageKey = "second";
    }

    @Test
    public void savedBitmapIsTheFirstImage() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        String path = ImagesOverlayProcessor.saveBitmap(processor, bitmap, "first");
        assertTrue(new File(path).length() > 0);
        assertEquals(path, processor.getFirstImagePath());
        // Decoding the file and reading a width of 4 shows the pixels were written, not just a
        // non-empty file.
        assertEquals(4, BitmapFactory.decodeFile(path).getWidth());
        assertNull(processor.getSecondImagePath());
    }

    @Test
    public void nullBitmapMarksEntryUnusable() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ImagesOverlayProcessor.saveBitmap(processor, bitmap, "second");
        assertNull(ImagesOverlayProcessor.saveBitmap(processor, null, "second"));
        assertNull(processor.getSecondImagePath());
        // Once a null bitmap has been passed for "second", that entry stays unusable: even a valid
        // bitmap saved under it returns null.
        assertNull(ImagesOverlayProcessor.saveBitmap(processor, bitmap, "second"));
    }

    @Test
    public void imagesOlderThanADayAreDeletedOnTheNextSave() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        File old = new File(ImagesOverlayProcessor.saveBitmap(processor, bitmap, "first"));
        // 2 * 24 * 3600 * 1000L = 172,800,000 ms, so the first file is backdated two days, past
        // the one-day limit; only the save on the next line can have removed it.
        old.setLastModified(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        File fresh = new File(ImagesOverlayProcessor.saveBitmap(processor, bitmap, "second"));
        assertTrue(fresh.exists());
        assertTrue(!old.exists());
    }

    @Test
    public void noContextSavesNothing() {
        processor.context = null;
        assertNull(ImagesOverlayProcessor.saveBitmap(processor, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "first"));
    }
}
