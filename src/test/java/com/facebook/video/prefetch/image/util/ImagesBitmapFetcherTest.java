/*
 * Checks that ImagesBitmapFetcher turns the fetched images into the file paths of the
 * loading-status extras bundle. The setup links a processor, the extras and the fetcher to each
 * other, and it uses direct executors so the fetch finishes before the bundle is built. Small PNGs
 * of known widths show which image ended up under which key. If any image is missing, none is
 * saved, and with no URIs the bundle is null.
 */
package com.facebook.video.prefetch.image.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import app.video.ImageFetchPipeline;
import app.video.LoadingStatusExtras;
import app.video.LoadingStatusHolder;
import app.video.ServiceLocator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.videohome.views.imagesoverlay.ImagesOverlayProcessor;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagesBitmapFetcherTest {
    /**
     * These fields are rebuilt before each test, so state from one test never carries over to the
     * next.
     */
    private Context context;
    private ImagesBitmapFetcher fetcher;
    private LoadingStatusExtras extras;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ImagesOverlayProcessor processor = new ImagesOverlayProcessor(ServiceLocator.get(context));
        processor.context = context;
        // The processor's two image keys name the background and the foreground images.
        processor.firstImageKey = "background";
        processor.secondImageKey = "foreground";
        extras = new LoadingStatusExtras();
        extras.overlayProcessor = processor;
        extras.loadingText = "Loading";
        fetcher = new ImagesBitmapFetcher();
        fetcher.callerContext = CallerContext.A05(ImagesBitmapFetcherTest.class);
        // Direct executors run the fetch on the calling thread, so the bundle built right after
        // fetchBitmaps already reflects its results.
        fetcher.executorService = MoreExecutors.newDirectExecutorService();
        fetcher.imageFetchPipeline = new ImageFetchPipeline(context, MoreExecutors.directExecutor());
        fetcher.loadingStatusHolder = new LoadingStatusHolder();
        fetcher.loadingStatusHolder.extras = extras;
        // The extras and the fetcher point at each other, and the fetcher's holder also points
        // back to the extras.
        extras.bitmapFetcher = fetcher;
    }

    /**
     * Saves a PNG of the given width and a height of 2 in the cache dir. Because the widths
     * differ, the decoded width shows which image a saved path holds.
     */
    private Uri image(String name, int width) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void fetchedImagesBecomeLoadingStatusImages() throws Exception {
        extras.primaryUri = image("bg.png", 5);
        extras.secondaryUri = image("fg.png", 7);
        fetcher.fetchBitmaps(ImmutableList.of(extras.primaryUri, extras.secondaryUri));
        Bundle bundle = extras.buildExtras();
        String background = bundle.getString("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_BACKGROUND_PATH");
        String foreground = bundle.getString("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_FOREGROUND_PATH");
        // The primary image, 5 wide, must be saved as the background, and the secondary image, 7
        // wide, as the foreground.
        assertEquals(5, BitmapFactory.decodeFile(background).getWidth());
        assertEquals(7, BitmapFactory.decodeFile(foreground).getWidth());
        assertEquals("Loading", bundle.getString("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_TEXT"));
    }

    @Test
    public void oneMissingImageSavesNone() throws Exception {
        extras.primaryUri = image("bg.png", 5);
        // This file is never created, so fetching it fails.
        extras.secondaryUri = Uri.fromFile(new File(context.getCacheDir(), "missing.png"));
        fetcher.fetchBitmaps(ImmutableList.of(extras.primaryUri, extras.secondaryUri));
        Bundle bundle = extras.buildExtras();
        assertNotNull(bundle);
        // One failed fetch means no path is saved, even for the image that was found, but the
        // bundle is still built.
        assertNull(bundle.getString("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_BACKGROUND_PATH"));
    }

    @Test
    public void noUrisNoExtras() {
        // With no URIs set, buildExtras returns null rather than an empty bundle.
        assertNull(extras.buildExtras());
    }
}
