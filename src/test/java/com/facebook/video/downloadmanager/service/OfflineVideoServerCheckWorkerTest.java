/*
 * Checks the offline video server check worker. The setup saves two videos in the database and on
 * disk, and the fake server allows only v1 offline. A successful check must remove the revoked
 * video from the database and delete its file. When the server cannot be reached, the check must
 * report failure and leave both videos in place.
 */
package com.facebook.video.downloadmanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.video.ConditionalWorkerInfo;
import app.video.DownloadedVideoStore;
import app.video.OfflineVideoServerClient;
import app.video.ServiceLocator;

import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineVideoServerCheckWorkerTest {
    /**
     * These fields are shared by setUp, the tests and tearDown, and all of them are resolved
     * through the same locator.
     */
    private ServiceLocator injector;
    private SavedVideoDbHelper db;
    private DownloadedVideoStore store;

    @Before
    public void setUp() throws Exception {
        // The binding is registered before the locator is fetched, so that the lookups done during
        // setUp can resolve it.
        ServiceLocator.bind(41722, "com.facebook.video.downloadmanager.DownloadManager");
        injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        db = SavedVideoDbHelper.getInstance(injector);
        store = DownloadedVideoStore.getInstance(injector);
        // Each id gets a database row and an empty file, so both the row and the file can be
        // checked after the worker runs.
        for (String id : new String[] {"v1", "v2"}) {
            db.addVideo(id);
            store.getVideoFile(id).createNewFile();
        }
        // Only v1 is allowed offline, so a successful check should treat v2 as revoked.
        OfflineVideoServerClient.getInstance(injector).allowOffline("v1");
    }

    @After
    public void tearDown() {
        // Resets the shared client's offline flag so a test that made the server unreachable does
        // not affect the next one.
        OfflineVideoServerClient.getInstance(injector).setOffline(false);
    }

    @Test
    public void removesVideosTheServerRevoked() {
        // A reachable server returns true. After that, only v1 stays in the database, and v2's
        // file is deleted.
        assertTrue(OfflineVideoServerCheckWorker.create(injector).doWork(new ConditionalWorkerInfo(true)));
        assertEquals(Arrays.asList("v1"), db.getSavedVideoIds());
        assertTrue(store.getVideoFile("v1").exists());
        assertFalse(store.getVideoFile("v2").exists());
    }

    @Test
    public void unreachableServerFailsAndKeepsVideos() {
        OfflineVideoServerClient.getInstance(injector).setOffline(true);
        // When the server is unreachable, doWork returns false and both saved ids and files are
        // left untouched.
        assertFalse(OfflineVideoServerCheckWorker.create(injector).doWork(new ConditionalWorkerInfo(true)));
        assertEquals(Arrays.asList("v1", "v2"), db.getSavedVideoIds());
        assertTrue(store.getVideoFile("v2").exists());
    }
}
